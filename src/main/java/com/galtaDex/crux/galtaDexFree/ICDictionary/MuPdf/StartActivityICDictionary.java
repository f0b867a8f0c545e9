/*
 * Lists catalogue products that match the device text passed in the intent, and opens
 * SingleDeviceActivity for a tapped row. onCreate builds a Retrofit client on an OkHttp client
 * that logs request and response bodies, then calls loadProducts. Its callback turns each
 * ProductsItem into a string map and binds all eleven fields to TextViews in each row through a
 * SimpleAdapter. onItemClick reads those TextViews back and forwards them as extras whose keys
 * match what SingleDeviceActivity reads. One progress dialog is shown while the request runs and
 * is dismissed on response, failure or destroy.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.utils.api.ProductsApi;
import com.galtaDex.crux.galtaDexFree.utils.model.ProductsItem;
import com.galtaDex.crux.galtaDexFree.utils.model.ProductsUnderCatSubCat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

@SuppressLint("NewApi")
public class StartActivityICDictionary extends ListActivity {

    private ProgressDialog progressDialog;
    private ProductsApi apiService;
    /**
     * Rows build up here. loadProducts appends without clearing, so the list is created once in
     * onCreate before the first request.
     */
    ArrayList<HashMap<String, String>> deviceList;

    BannerAdManager adBanner;
    private String apiUrl = "http://www.parts-catalog.example/findJSON.php?API_KEY=YOUR_API_KEY&device=";
    /**
     * Set to the number of products in the last successful response.
     */
    String resultCount = "0";
    JSONArray jsonArray = null;

    /**
     * Retrofit delivers these callbacks on the Android main thread, so the adapter, toasts and
     * finish can be called directly from them.
     */
    private void loadProducts(String device) {
        if (!isFinishing()) {
            showProgress(this);
        }

        Call<ProductsUnderCatSubCat> productsUnderCatSubCatCall = apiService.findByDevice(device);
        productsUnderCatSubCatCall.enqueue(new Callback<ProductsUnderCatSubCat>() {
            @Override
            public void onResponse(@NonNull Call<ProductsUnderCatSubCat> call, @NonNull Response<ProductsUnderCatSubCat> response) {
                if (!isFinishing()) {
                    dismissProgress();
                }
                if (response.isSuccessful()) {
                    ProductsUnderCatSubCat productsUnderCatSubCat = response.body();
                    if (productsUnderCatSubCat != null) {
                        List<ProductsItem> productsUnderCatSubCatList = productsUnderCatSubCat.getProducts();

                        for (ProductsItem productsItem : productsUnderCatSubCatList) {
                            String onResponse = "onResponse productsItem: " + productsItem;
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

                            HashMap<String, String> item = new HashMap<>();

                            // The map keys must match both the adapter's from-array and the extra
                            // names that SingleDeviceActivity reads.
                            item.put("DeviceName", deviceName);
                            item.put("category", category);
                            item.put("subCategory", subCategory);
                            item.put("User_id", userId);
                            item.put("Manufacturer", manufacturer);
                            item.put("shortDescription", shortDescription);
                            item.put("generalDescription", generalDescription);
                            item.put("features", features);
                            item.put("Application", application);
                            item.put("absulateMaxRat", absulateMaxRat);
                            item.put("urlLink", urlLink);

                            deviceList.add(item);
                        }

                        // For example, a response with 3 products sets this to 3.
                        resultCount = String.valueOf(productsUnderCatSubCat.getProducts().size());

                        // The from-keys and to-ids are matched by position: the nth key fills the
                        // nth view, so both arrays must keep the same order and length.
                        SimpleAdapter adapter = new SimpleAdapter
                                (StartActivityICDictionary.this, deviceList, R.layout.list_item, new String[]{"DeviceName", "category", "subCategory", "User_id"
                                        , "Manufacturer", "shortDescription", "generalDescription", "features", "Application", "absulateMaxRat", "urlLink"},
                                        new int[]{R.id.DeviceName, R.id.category, R.id.subCategory, R.id.User_id, R.id.Manufacturer
                                                , R.id.shortDescription, R.id.generalDescription, R.id.features, R.id.Application, R.id.absulateMaxRat, R.id.urlLink});
                        setListAdapter(adapter);

                    }

                    // An empty product list shows a toast and closes the screen. A non-successful
                    // HTTP status only dismisses the progress dialog and leaves the list empty
                    // with no message.
                    if (productsUnderCatSubCat != null && productsUnderCatSubCat.getProducts().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "No match found!\nWe are going to update soon!", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductsUnderCatSubCat> call, @NonNull Throwable t) {
                String onFailure = "onFailure productsUnderCatSubCatCall: " + t.getMessage();
                if (!isFinishing()) {
                    dismissProgress();
                }
                // Any transport or parsing failure lands here and shows the same busy-server
                // message.
                Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every exit path can
     * call it.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @SuppressLint("NewApi")
    private void onBackClick(View view) {

        finish();

    }

    @SuppressLint("NewApi")
    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The fields are read from the tapped row's views rather than from deviceList, so each
        // field needs its TextView in list_item for the value to reach the next screen.
        String deviceName = ((TextView) view.findViewById(R.id.DeviceName)).getText().toString();
        String category = ((TextView) view.findViewById(R.id.category)).getText().toString();
        String subCategory = ((TextView) view.findViewById(R.id.subCategory)).getText().toString();
        String userId = ((TextView) view.findViewById(R.id.User_id)).getText().toString();
        String manufacturer = ((TextView) view.findViewById(R.id.Manufacturer)).getText().toString();
        String shortDescription = ((TextView) view.findViewById(R.id.shortDescription)).getText().toString();
        String generalDescription = ((TextView) view.findViewById(R.id.generalDescription)).getText().toString();
        String features = ((TextView) view.findViewById(R.id.features)).getText().toString();
        String application = ((TextView) view.findViewById(R.id.Application)).getText().toString();
        String absolutMaxReating = ((TextView) view.findViewById(R.id.absulateMaxRat)).getText().toString();
        String urlLink = ((TextView) view.findViewById(R.id.urlLink)).getText().toString();


        /* ((******* open SingleDeviceActivity for the clicked item of the ListView *******))*/
        Intent intent = new Intent(getApplicationContext(), SingleDeviceActivity.class);
        intent.putExtra("DeviceName", deviceName);
        intent.putExtra("category", category);
        intent.putExtra("subCategory", subCategory);
        intent.putExtra("User_id", userId);
        intent.putExtra("DeviceName", deviceName);
        intent.putExtra("Manufacturer", manufacturer);
        intent.putExtra("shortDescription", shortDescription);
        intent.putExtra("generalDescription", generalDescription);
        intent.putExtra("features", features);
        intent.putExtra("Application", application);
        intent.putExtra("absulateMaxRat", absolutMaxReating);
        intent.putExtra("urlLink", urlLink);
        // false makes SingleDeviceActivity show Save and hide Delete.
        intent.putExtra("myList", "false");

        startActivity(intent);
    }

    /**
     * Creates and shows the dialog only the first time it is called; later calls do nothing, even
     * after the dialog has been dismissed.
     */
    @SuppressLint("NewApi")
    private void showProgress(Context context) {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);

        Intent intent = getIntent();
        String device = intent.getStringExtra("device");


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));


        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        apiUrl += device;

        deviceList = new ArrayList<HashMap<String, String>>();
        getListView().setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At BODY level the logs carry full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        // The base URL comes from the parts.catalog.url system property when it is set, the same
        // property SingleDeviceActivity uses for its image downloads.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("parts.catalog.url", "http://www.parts-catalog.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ProductsApi.class);
        // The device extra is passed unchanged to findByDevice; it is null if the caller left the
        // extra out.
        loadProducts(device);

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so it does not outlive the activity if a request is still
        // running.
        super.onDestroy();
        if (this.adBanner != null) {
            this.adBanner.destroyAd();
        }
        dismissProgress();
    }


}
