/*
 * Lists every saved product from the products table with a banner ad, and opens
 * SingleDeviceActivity with the tapped row's fields. onCreate builds the view and starts
 * LoadProductsTask: onPreExecute shows a blocking progress dialog, doInBackground reads every row
 * through ProductsDbHelper into productList as maps keyed by column name, and onPostExecute binds
 * those maps to the list_item TextViews through a SimpleAdapter. A tap reads its values back from
 * the row's TextViews, not from productList, so a field is passed on only if list_item binds it.
 * onRestart recreates the activity to reload the list, and onDestroy releases the ad, task and
 * dialog.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyListActivity extends ListActivity {
    /**
     * Created by the task's onPreExecute and also checked in onDestroy, so it is null until the
     * task has started.
     */
    private ProgressDialog progressDialog;
    private LoadProductsTask loadTask;
    private BannerAdManager adLoader;

    /**
     * Used as the toolbar navigation listener; the view argument is ignored.
     */
    private void goBack(View v) {
        finish();
    }

    /**
     * Overwritten on every tap, so these hold the values of the last tapped row.
     */
    String deviceName,category, subCategory, userId, manufacturer, shortDescription, generalDescription, features, application, absoluteMaxRat, urlLink;

    /**
     * v is the tapped row inflated from list_item, so every id looked up here must exist in that
     * layout or findViewById returns null.
     */
    private void onProductClick(AdapterView parent, View v, int position, long id) {
        // getting values from selected ListItem

        deviceName = ((TextView) v.findViewById(R.id.DeviceName)).getText().toString();
        String deviceLabel = ("> " + deviceName);
        category = ((TextView) v.findViewById(R.id.category)).getText().toString();
        String categoryLabel = ("> " + category);
        subCategory = ((TextView) v.findViewById(R.id.subCategory)).getText().toString();
        userId = ((TextView) v.findViewById(R.id.User_id)).getText().toString();
        manufacturer = ((TextView) v.findViewById(R.id.Manufacturer)).getText().toString();
        shortDescription = ((TextView) v.findViewById(R.id.shortDescription)).getText().toString();
        generalDescription = ((TextView) v.findViewById(R.id.generalDescription)).getText().toString();
        features = ((TextView) v.findViewById(R.id.features)).getText().toString();
        application = ((TextView) v.findViewById(R.id.Application)).getText().toString();
        absoluteMaxRat = ((TextView) v.findViewById(R.id.absulateMaxRat)).getText().toString();
        urlLink = ((TextView) v.findViewById(R.id.urlLink)).getText().toString();
        // Starting new intent with the selected item
        Intent in = new Intent(getApplicationContext(), SingleDeviceActivity.class);
        // Extra keys are the same strings as the table's column names and the keys of the list
        // maps.
        in.putExtra("DeviceName", deviceName);
        in.putExtra("category", category);
        in.putExtra("subCategory", subCategory);
        in.putExtra("User_id", userId);
        in.putExtra("DeviceName", deviceName);
        in.putExtra("Manufacturer", manufacturer);
        in.putExtra("shortDescription", shortDescription);
        in.putExtra("generalDescription", generalDescription);
        in.putExtra("features", features);
        in.putExtra("Application", application);
        in.putExtra("absulateMaxRat", absoluteMaxRat);
        in.putExtra("urlLink", urlLink);
        // Passed as the string "true", not a boolean, so a reader has to compare text.
        in.putExtra("myList", "true");

        startActivity(in);
    }

    // DB Class to perform DB related operations
    ProductsDbHelper dbHelper = new ProductsDbHelper(this);

    // ListItems data
    ArrayList<HashMap<String, String>> productList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ListActivity requires this layout to contain a ListView with the id android.R.id.list;
        // it also needs the toolbar and banner_container1 used below.
        setContentView(R.layout.activity_start_icd);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this::goBack);

        // Must exist before the task starts, because doInBackground appends to it.
        productList = new ArrayList<>();

        ListView lv = getListView();

        LinearLayout ll = findViewById(R.id.banner_container1);
        // The ad is placed into banner_container1, with its placement id taken from a string
        // resource.
        adLoader = new BannerAdManager(
                this,
                ll,
                getResources().getString(R.string.fb_banner_ad_all_inside_calculator)
        );
        adLoader.loadAd();

        //Handling listview
        lv.setOnItemClickListener((parent, v, position, id) -> onProductClick(parent, v, position, id));

        // Calling async task to get products
        loadTask = new LoadProductsTask();
        // An AsyncTask can be executed only once, so each load needs a new LoadProductsTask.
        loadTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adLoader != null) {
            adLoader.destroyAd();
        }
        if (loadTask != null) {
            // Once the task is cancelled, onCancelled runs instead of onPostExecute, so no adapter
            // is set on a destroyed activity.
            loadTask.cancel(true);
        }
        // A dialog still showing when its activity is destroyed causes a leaked-window error.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Background Async Task to load Products from the SQLite DB
     * */
    private class LoadProductsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is bound to this activity and cannot be cancelled by the user; only
            // onPostExecute or onDestroy dismiss it.
            progressDialog = new ProgressDialog(MyListActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Get All Products from SQLite DB
            List<Product> products = dbHelper.getAllProducts();

            // An empty table gives an empty list, and the list view ends up with no rows.
            for (Product productItem : products) {
                String deviceName = productItem.getDeviceName();
                String deviceLabel = ("> " + deviceName);
                String category = productItem.getCategory();
                String subCategory = productItem.getSubCategory();
                String userId = productItem.getUserId();
                String manufacturer = productItem.getManufacturer();
                String shortDescription = productItem.getShortDescription();
                String generalDescription = productItem.getGeneralDescription();
                String features = productItem.getFeatures();
                String application = productItem.getApplication();
                String absoluteMaxRat = productItem.getAbsoluteMaxRat();
                String urlLink = productItem.getUrlLink();
                // Keys are the column names and must match the from-keys of the SimpleAdapter in
                // onPostExecute one for one.
                HashMap<String, String> productMap = new HashMap<String, String>();
                // Add product fields to HashMap
                productMap.put("DeviceName", deviceName);
                productMap.put("category", category);
                productMap.put("subCategory", subCategory);
                productMap.put("User_id", userId);
                productMap.put("Manufacturer", manufacturer);
                productMap.put("shortDescription", shortDescription);
                productMap.put("generalDescription", generalDescription);
                productMap.put("features", features);
                productMap.put("Application", application);
                productMap.put("absulateMaxRat", absoluteMaxRat);
                productMap.put("urlLink", urlLink);

                // Adding HashMap to ArrayList
                productList.add(productMap);
            }
            // The result goes into productList, so nothing is returned.
            return null;
        }

        /**
         * After completing background task dismiss the progress dialog and
         * show the data in the list
         * **/
        @Override
        protected void onPostExecute(Void result) {
            // Dismiss the progress dialog after getting all products
            super.onPostExecute(result);
            // onPreExecute always runs before this, so progressDialog is not null. The adapter
            // then pairs the eleven keys with the eleven view ids in order: "DeviceName" to
            // R.id.DeviceName, "category" to R.id.category and so on, and shifting one array sends
            // values to the wrong views.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Updating loaded data to listview via Simple Adapter
            SimpleAdapter adapter = new SimpleAdapter(MyListActivity.this,
                    productList, R.layout.list_item, new String[] { "DeviceName", "category", "subCategory", "User_id", "Manufacturer", "shortDescription"
                    , "generalDescription", "features", "Application", "absulateMaxRat", "urlLink"}, new int[] {
                    R.id.DeviceName , R.id.category, R.id.subCategory, R.id.User_id, R.id.Manufacturer, R.id.shortDescription
                    , R.id.generalDescription, R.id.features, R.id.Application, R.id.absulateMaxRat, R.id.urlLink });
            // updating listview
            setListAdapter(adapter);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reload the list by restarting the activity
        finish();
        // Reusing the starting Intent brings up a fresh instance whose onCreate reloads the table,
        // so each return after the activity was stopped shows current rows.
        startActivity(getIntent());
    }
}
