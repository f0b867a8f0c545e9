/*
 * Shows a list of device records fetched for one user and opens a detail screen for the record
 * tapped. onCreate appends the URL-encoded "user" extra to apiUrl, wires the toolbar and list
 * click handlers, then starts DeviceLoadTask. The task shows a blocking progress dialog and does a
 * GET through HttpHelper off the UI thread. It parses the "products" array into the shared devices
 * list, and when it completes it binds that list to the ListView through a SimpleAdapter. A click
 * reads the field values back out of the row's TextViews and passes them as extras to
 * SingleDeviceActivity.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartDeveloperActivity extends ListActivity {

    private ProgressDialog progressDialog;
    /**
     * Holds one map per product, keyed by the JSON field names; the background task fills it and
     * onPostExecute hands it to the adapter.
     */
    ArrayList<HashMap<String, String>> devices;
    /**
     * The base endpoint comes from the devices.api.url system property when that is set, otherwise
     * from the built-in default; onCreate appends the encoded user name after the trailing user=
     * parameter.
     */
    private String apiUrl=System.getProperty("devices.api.url", "http://www.devices-api.example") + "/parser/findDevelopersData.php?API_KEY=YOUR_API_KEY&user=";
    JSONArray products = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        Intent myCallingIntent = getIntent();

        String selectedUser = myCallingIntent.getStringExtra("user");

        // Uri.encode escapes characters such as spaces or & in the name, so a user "A&B" becomes
        // user=A%26B and cannot spill into another query parameter.
        apiUrl = apiUrl+Uri.encode(selectedUser);

        devices = new ArrayList<>();

        ListView dlv = getListView();

        // Values are read back from the clicked row's TextViews rather than from devices, so every
        // id looked up here must also be in the adapter's to-array to carry that row's data.
        dlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getting values from selected ListItem
                String deviceName = ((TextView) view.findViewById(R.id.DeviceName))
                        .getText().toString();
                String category = ((TextView) view.findViewById(R.id.category))
                        .getText().toString();
                String subCategory = ((TextView) view.findViewById(R.id.subCategory))
                        .getText().toString();
                String userId = ((TextView) view.findViewById(R.id.User_id))
                        .getText().toString();
                String manufacturer = ((TextView) view.findViewById(R.id.Manufacturer    ))
                        .getText().toString();
                String shortDescription = ((TextView) view.findViewById(R.id.shortDescription))
                        .getText().toString();
                String generalDescription = ((TextView) view.findViewById(R.id.generalDescription))
                        .getText().toString();
                String features = ((TextView) view.findViewById(R.id.features))
                        .getText().toString();
                String application = ((TextView) view.findViewById(R.id.Application))
                        .getText().toString();
                String absulateMaxRat = ((TextView) view.findViewById(R.id.absulateMaxRat))
                        .getText().toString();
                String urlLink = ((TextView) view.findViewById(R.id.urlLink))
                        .getText().toString();

                // Starting single device activity
                Intent newIntent = new Intent(getApplicationContext(),
                        SingleDeviceActivity.class);
                newIntent.putExtra("DeviceName", deviceName);
                newIntent.putExtra("category", category);
                newIntent.putExtra("subCategory", subCategory);
                newIntent.putExtra("User_id", userId);
                newIntent.putExtra("DeviceName", deviceName);
                newIntent.putExtra("Manufacturer", manufacturer);
                newIntent.putExtra("shortDescription", shortDescription);
                newIntent.putExtra("generalDescription", generalDescription);
                newIntent.putExtra("features", features);
                newIntent.putExtra("Application", application);
                newIntent.putExtra("absulateMaxRat", absulateMaxRat);
                newIntent.putExtra("urlLink", urlLink);
                newIntent.putExtra("myList", "true");
                startActivity(newIntent);

            }
        });

        // Started last, so the list view and its click listener exist before results arrive.
        new DeviceLoadTask().execute();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // its window when the activity goes away mid-load.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private class DeviceLoadTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHelper helper = new HttpHelper();
            // 1 = GET request
            String rawJson = helper.fetch(apiUrl, 1);

            // A null body means the request failed or returned nothing; the list then stays empty,
            // and onPostExecute still sets an empty adapter.
            if(rawJson!=null){
                try {
                    JSONObject jObj = new JSONObject(rawJson);
                    // getJSONArray throws if the top-level "products" key is missing, which lands
                    // in the catch below and leaves devices empty.
                    products = jObj.getJSONArray("products");
                    // looping through All Devices
                    for(int i = 0; i < products.length(); i++){
                        JSONObject jobj = products.getJSONObject(i);

                        // Storing each json item values in variable
                        String deviceName = jobj.getString("DeviceName");
                        // Each getString throws JSONException when its key is absent, which ends
                        // the loop; products already added stay in the list, so a bad third item
                        // leaves two rows.
                        String category = jobj.getString("category");
                        String subCategory = jobj.getString("subCategory");
                        String userId = jobj.getString("User_id");
                        String manufacturer = jobj.getString("Manufacturer");
                        String shortDescription = jobj.getString("shortDescription");
                        String generalDescription = jobj.getString("generalDescription");
                        String features = jobj.getString("features");
                        String application = jobj.getString("Application");
                        String absulateMaxRat = jobj.getString("absulateMaxRat");
                        String urlLink = jobj.getString("urlLink");

                        // adding each child node to HashMap key => value
                        HashMap<String, String> designData = new HashMap<>();
                        designData.put("DeviceName", deviceName);
                        designData.put("category", category);
                        designData.put("subCategory", subCategory);
                        designData.put("User_id", userId);
                        designData.put("Manufacturer", manufacturer);
                        designData.put("shortDescription", shortDescription);
                        designData.put("generalDescription", generalDescription);
                        designData.put("features", features);
                        designData.put("Application", application);
                        designData.put("absulateMaxRat", absulateMaxRat);
                        designData.put("urlLink", urlLink);

                        // adding device to the list
                        devices.add(designData);
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; the task still completes, and onPostExecute
                    // shows whatever was parsed.
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // progressDialog was created in onPreExecute, which runs before this on the UI thread.
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }

            // The from-keys and to-ids pair up by position, so the n-th key fills the n-th view,
            // e.g. "category" goes to R.id.category; reordering one array without the other puts
            // values in the wrong TextViews.
            ListAdapter adapter = new SimpleAdapter(
                    StartDeveloperActivity.this,
                    devices,
                    R.layout.list_item,
                    new String[] {"DeviceName", "category", "subCategory", "User_id", "Manufacturer","shortDescription","generalDescription","features","Application","absulateMaxRat","urlLink"},
                    new int[] { R.id.DeviceName,R.id.category,R.id.subCategory,R.id.User_id,R.id.Manufacturer,R.id.shortDescription,R.id.generalDescription,R.id.features,R.id.Application,R.id.absulateMaxRat,R.id.urlLink});
            setListAdapter(adapter);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground; the dialog cannot be cancelled, so the
            // screen stays blocked until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(StartDeveloperActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
