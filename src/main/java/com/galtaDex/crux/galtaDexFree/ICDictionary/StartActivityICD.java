/*
 * Lists the products under one category and subcategory, taken from the "cat" and "subCat" extras.
 * onCreate builds a Retrofit client with Gson and body logging and then calls loadProducts, which
 * shows a progress dialog and fetches the products asynchronously. Each product becomes a map of
 * eleven string fields bound to list rows by a SimpleAdapter. Tapping a row reads the shown text
 * back from its views and passes it to SingleDeviceActivity. The activity also loads a banner ad,
 * shows an interstitial on back press, and releases both in onDestroy.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartActivityICD extends ListActivity {

    /**
     * One map per product row, keyed by the same names the SimpleAdapter maps to row views;
     * created in onCreate before loadProducts, because the callback appends to it.
     */
    ArrayList<HashMap<String, String>> items;
    private String searchUrl = "http://www.parts-catalog.example/parser/findSubCat.php?API_KEY=YOUR_API_KEY&subCat=";
    /**
     * Holds the response's success value as text; "0" is treated as "nothing to show".
     */
    String totalCount = "0";
    JSONArray jsonArray = null;
    BannerAdManager bannerAd;
    private com.galtaDex.crux.galtaDexFree.utils.api.ProductsApi productApi;
    StubAdController interstitialAd;
    private ProgressDialog progressDialog;

    /**
     * Asynchronous load: onCreate passes the subcategory as deviceName, and both values go as
     * arguments to findBySubCat. Only a successful response with a body changes the list; other
     * responses just close the progress dialog.
     */
    private void loadProducts(final String deviceName, final String category) {

        // Skips opening the dialog if the activity is already finishing, where showing a window
        // would fail.
        if (!isFinishing()) {
            showProgress(this);
        }

        productApi.findBySubCat(deviceName, category).enqueue(new Callback<com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat>() {
            @Override
            public void onResponse(Call<com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat> call, Response<com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat> response) {
                // The dialog is closed before the result is checked, so it closes on both
                // successful and unsuccessful HTTP responses.
                if (!isFinishing()) {
                    dismissProgress();
                }
                if (response.isSuccessful()) {

                    com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat productsUnderCatSubCat = response.body();
                    if (productsUnderCatSubCat != null) {
                        List<com.galtaDex.crux.galtaDexFree.utils.model.ProductsItem> productsItems = productsUnderCatSubCat.getProducts();
                        // Each product is copied field by field into a HashMap whose keys must
                        // match the from array given to the SimpleAdapter below.
                        for (com.galtaDex.crux.galtaDexFree.utils.model.ProductsItem productsItem : productsItems) {
                            String deviceName = productsItem.getDeviceName();
                            String category = productsItem.getCategory();
                            String subCategory = productsItem.getSubCategory();
                            String userId = productsItem.getUserId();
                            String manufacturer = productsItem.getManufacturer();
                            String shortDescription = productsItem.getShortDescription();
                            String generalDescription = productsItem.getGeneralDescription();
                            String features = productsItem.getFeatures();
                            String application = productsItem.getApplication();
                            String absulateMaxRat = productsItem.getAbsulateMaxRat();
                            String urlLink = productsItem.getUrlLink();

                            HashMap<String, String> map = new HashMap<>();
                            map.put("DeviceName", deviceName);
                            map.put("category", category);
                            map.put("subCategory", subCategory);
                            map.put("User_id", userId);
                            map.put("Manufacturer", manufacturer);
                            map.put("shortDescription", shortDescription);
                            map.put("generalDescription", generalDescription);
                            map.put("features", features);
                            map.put("Application", application);
                            map.put("absulateMaxRat", absulateMaxRat);
                            map.put("urlLink", urlLink);

                            items.add(map);
                        }
                        // The rows are collected before this check, but the adapter is set only
                        // when the success value is not 0; with 0 the list stays empty and a toast
                        // is shown.
                        totalCount = String.valueOf(productsUnderCatSubCat.getSuccess());

                        if (totalCount.equals("0")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy), Toast.LENGTH_LONG).show();
                        } else {
                            // SimpleAdapter pairs from[i] with to[i], so the key array and the
                            // view-id array must keep the same order and length; for example the
                            // key "Manufacturer" fills R.id.Manufacturer.
                            SimpleAdapter simpleAdapter = new SimpleAdapter(StartActivityICD.this, items,
                                    R.layout.list_item,
                                    new String[]{"DeviceName",
                                            "category", "subCategory",
                                            "User_id", "Manufacturer",
                                            "shortDescription", "generalDescription",
                                            "features", "Application",
                                            "absulateMaxRat", "urlLink"},
                                    new int[]{R.id.DeviceName,
                                            R.id.category, R.id.subCategory,
                                            R.id.User_id, R.id.Manufacturer,
                                            R.id.shortDescription, R.id.generalDescription,
                                            R.id.features, R.id.Application,
                                            R.id.absulateMaxRat, R.id.urlLink});

                            setListAdapter(simpleAdapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat> call, Throwable t) {
                // On network or conversion failure the dialog is closed if the activity is still
                // alive, and the same limited-internet toast is shown.
                if (!StartActivityICD.this.isFinishing()) {
                    dismissProgress();
                }
                Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Safe to call repeatedly: it dismisses only a dialog that exists and is showing.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes the activity, but the code after it still runs. Each
        // press increments the shared AppDefaults.initialValue, and once it reaches 4, back
        // presses stop calling interstitialAd.showAd().
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue += 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Toolbar navigation calls finish() directly and bypasses onBackPressed, so it neither
        // touches the counter nor calls interstitialAd.showAd().
        toolbar.setNavigationOnClickListener(this::onBackNavigation);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        bannerAd = new BannerAdManager(this, bannerContainer,
                getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
        // The interstitial used by onBackPressed is created here, so it exists before any back
        // press.
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

        Intent intentData = getIntent();
        // Either extra may be absent, in which case null is passed on into the query.
        String category = intentData.getStringExtra("cat");
        String subCategory = intentData.getStringExtra("subCat");
        searchUrl = searchUrl + subCategory + "&cat=" + category;
        items = new ArrayList<>();
        getListView().setOnItemClickListener(this::onDeviceItemClick);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies for every call through this client.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
        // The base URL comes from the system property "parts.catalog.url", with a built-in default
        // when it is unset.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("parts.catalog.url", "http://www.parts-catalog.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        productApi = retrofit.create(com.galtaDex.crux.galtaDexFree.utils.api.ProductsApi.class);

        loadProducts(subCategory, category);
    }

    private void onBackNavigation(View view) {
        StartActivityICD.this.finish();
    }

    /**
     * Reads each field back from the tapped row's TextViews rather than from items, so the values
     * sent are exactly the text the row shows.
     */
    private void onDeviceItemClick(AdapterView<?> parent, View view, int position, long id) {
        String deviceName = ((TextView) view.findViewById(R.id.DeviceName))
                .getText().toString();
        String category = ((TextView) view.findViewById(R.id.category))
                .getText().toString();
        String subCategory = ((TextView) view.findViewById(R.id.subCategory))
                .getText().toString();
        String userId = ((TextView) view.findViewById(R.id.User_id))
                .getText().toString();
        String manufacturer = ((TextView) view.findViewById(R.id.Manufacturer))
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
        Intent in = new Intent(getApplicationContext(), SingleDeviceActivity.class);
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
        in.putExtra("absulateMaxRat", absulateMaxRat);
        in.putExtra("urlLink", urlLink);
        // The "myList" extra is set to "false" for launches from this list.
        in.putExtra("myList", "false");

        startActivity(in);
    }

    /**
     * Creates and shows the dialog only when none exists yet; since the field is never cleared, it
     * can be shown once per activity instance.
     */
    private void showProgress(Context context) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both ads and closes any open progress dialog, so no ad or dialog stays tied to
        // the destroyed activity.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
        if (interstitialAd != null) {
            interstitialAd.destroyAd();
        }
        dismissProgress();
    }

}
