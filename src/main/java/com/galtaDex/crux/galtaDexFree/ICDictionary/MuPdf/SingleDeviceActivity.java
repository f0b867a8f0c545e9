/*
 * Shows one catalogue component passed in through intent extras, downloads and caches its pinout
 * image under the icDictionary folder of external storage, and lets the user save the component to
 * the local products database or delete it from there. onCreate fills the labels and builds the
 * escaped image name. It then loads a cached image, the s_ thumbnail first and then the plain
 * download, or starts DownloadTask, whose progress drives the dialog built by
 * createProgressDialog. The downloading flag is shared between the UI thread and the task: cancel
 * and onDestroy clear it, and the copy loop then stops and deletes its partial file. Each file
 * that is written, renamed or deleted is first checked with isInsideFolder against that folder.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.ProductsDbHelper;
import com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db.Product;
import com.galtaDex.crux.galtaDexFree.ICDictionary.photoview.ViewPagerActivity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.course.OpenLinkActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@SuppressLint("NewApi")
public class SingleDeviceActivity  extends AppCompatActivity {

    ImageButton deviceImage;
    /**
     * Cleared by Cancel, onCancelled and onDestroy. The background loop reads it to stop early,
     * and its finally block reads it to decide whether to keep the output.
     */
    public boolean downloading;
    /**
     * imageFile is the downloaded image, thumbnailFile its s_ copy made on save, and pdfFile the
     * datasheet path; all of them sit under storageDir/icDictionary.
     */
    File imageFile, pdfFile, storageDir, thumbnailFile;
    /**
     * Picks whether DownloadTask writes imageExtension or deviceName.pdf, and which of the two
     * onPostExecute and the Cancel handler act on.
     */
    boolean isImage = true;
    boolean inMyList = false;
    boolean deleted = false;
    boolean saved = false;
    boolean pendingFlag = false;
    ImageView saveButton;
    BannerAdManager adBanner;
    DownloadTask downloadTask;

    AppCompatImageView deleteButton;
    Button datasheetButton;
    ProductsDbHelper database;
    private ProgressDialog progressDialog;
    String deviceName, category, subCategory, userId, manufacturer, shortDescription, generalDescription
            , features, application, absoluteMaxRating, urlLink, myListValue;
    /**
     * Holds only the suffix until onCreate prefixes deviceName and escapes it; after that it is
     * both the remote file name and the local file name.
     */
    String imageExtension = ".GIF";
    /**
     * Uses the parts.catalog.url system property when it is set, otherwise the default host; the
     * escaped image name is appended to this for the download.
     */
    private String baseUrl = System.getProperty("parts.catalog.url", "http://www.parts-catalog.example") + "/uploads/";

    private int shortAnimTime;

    /**
     * The helper is built before onCreate, so database is non-null for the whole life of the
     * activity and onDestroy can close it.
     */
    public SingleDeviceActivity() {
        database = new ProductsDbHelper(this);
    }

    /**
     * Called from DownloadTask.onPreExecute. The max of 100 matches the percentage the task
     * publishes, and because the dialog is not cancelable it closes only through Cancel or
     * dismiss.
     */
    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading...\nPlease wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> onDownloadCancel(dialog, which));
    }

    /**
     * Clearing downloading makes the copy loop break at its next chunk and delete its partial file
     * itself. For a PDF download the file is also deleted here directly.
     */
    private void onDownloadCancel(DialogInterface dialog, int which) {
        downloading = false;
        if (!isImage && isInsideFolder(new File(storageDir.getAbsolutePath() + "/icDictionary"), pdfFile)) {
            pdfFile.delete();
        }
        dialog.dismiss();
    }

    /**
     * Appending the separator stops a sibling such as icDictionaryOld/x from matching
     * icDictionary. Canonical paths resolve .. segments, so a device name like ../x ends up
     * outside the folder and gives false. An IOException also gives false, which makes every
     * caller skip its file operation.
     */
    private boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressLint("NewApi")
    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("NewApi")
    private void onDeleteClick(View view) {
        showDeleteDialog();
    }

    /**
     * Saving renames the cached image to its s_ name, which onCreate checks first and
     * onDeleteConfirmed removes, and then inserts the product row. A DeviceName already in the
     * table only shows a toast.
     */
    @SuppressLint("NewApi")
    private void onSaveClick(View view) {
        if (existsInList(deviceName)) {
            Toast.makeText(getApplicationContext(), "Already exists in Saved Component Data", Toast.LENGTH_SHORT).show();
        } else {
            saved = true;
            File folder = new File(storageDir.getAbsolutePath() + "/icDictionary");
            if (isInsideFolder(folder, imageFile) && isInsideFolder(folder, thumbnailFile)) {
                imageFile.renameTo(thumbnailFile);
            }
            Product product = new Product(1, deviceName, category, subCategory, userId, manufacturer, shortDescription, generalDescription
                    , features, application, absoluteMaxRating, urlLink);
            database.addProduct(product);
            Toast.makeText(getApplicationContext(), "Saved into Saved Component Data", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("NewApi")
    private void onDatasheetClick(View view) {

        if (isNetworkAvailable()) {
            Intent intent = new Intent(getApplicationContext(), OpenLinkActivity.class);
            // Ampersands are escaped to %26 so they stay inside the embedded url parameter; for
            // example a.pdf?x=1&y=2 becomes a.pdf?x=1%26y=2. String.valueOf turns a null link into
            // the text null instead of throwing.
            String gDocsLinkWithParam = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + String.valueOf(urlLink).replace("&", "%26");

            intent.putExtra("link_key", gDocsLinkWithParam);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Check Internet and try again", Toast.LENGTH_SHORT).show();
        }

    }

    /*((calls ViewPagerActivity to show image in full size and zoom image))*/
    @SuppressLint("NewApi")
    private void onImageClick(View view) {

        // Passes the escaped image file name, not the device name, under the device key.
        Intent intent = new Intent(SingleDeviceActivity.this, ViewPagerActivity.class);
        intent.putExtra("device", imageExtension);
        startActivity(intent);
    }

    /**
     * Removes the product row, then the datasheet PDF and the saved s_ image, then finishes.
     * pdfFile is reused for both deletes, so afterwards it points at the s_ image. The toast is
     * shown even when deviceName is null and nothing was removed.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        if (deviceName != null) {
            Product product = new Product(1, deviceName, category, subCategory, userId, manufacturer, shortDescription, generalDescription
                    , features, application, absoluteMaxRating, urlLink);
            database.removeProduct(product);
            File folder = new File(storageDir.getAbsolutePath() + "/icDictionary");
            pdfFile = new File(String.valueOf(storageDir.getAbsolutePath()) + "/icDictionary/" + deviceName + ".pdf");
            if (isInsideFolder(folder, pdfFile)) {
                pdfFile.delete();
            }
            pdfFile = new File(String.valueOf(storageDir.getAbsolutePath()) + "/icDictionary/s_" + imageExtension);
            if (isInsideFolder(folder, pdfFile)) {
                pdfFile.delete();
            }
            deleted = true;
            finish();
        }
        dialog.dismiss();
        Toast.makeText(getApplicationContext(), deviceName + " and its DataSheet are deleted from My List.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Only the positive button leads to deletion; the neutral button just closes the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete the \"" + deviceName + "\" ?");
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> onDeleteConfirmed(dialog, which));
        builder.setNeutralButton(android.R.string.no, (dialog, which) -> dialog.dismiss());

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * The query is limited to one row, so the count is 0 or 1 and tells whether any row has this
     * DeviceName. The cursor is closed before returning.
     */
    public boolean existsInList(String itemId) {
        Cursor cursor = database.getWritableDatabase().query("products", new String[]{"DeviceName"}, "DeviceName =?", new String[]{itemId}, null, null, null, "1");
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Returns true as soon as any interface reports CONNECTED. A null manager, a null array or no
     * connected entry gives false.
     */
    public boolean isNetworkAvailable() {
        /** Getting the system's connectivity service */
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        /** Checking every network interface for a connected state */
        if (connectivityManager != null) {
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            }
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_device);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));


        deviceImage = findViewById(R.id.imageButton);

        // Set before any task exists; the DownloadTask constructor sets it again.
        downloading = true;


        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();


        // myList, category and the five description extras are compared with equals below, so the
        // caller must supply all of them as non-null strings.
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("DeviceName");
        category = intent.getStringExtra("category");
        subCategory = intent.getStringExtra("subCategory");
        userId = intent.getStringExtra("User_id");
        manufacturer = intent.getStringExtra("Manufacturer");
        shortDescription = intent.getStringExtra("shortDescription");
        generalDescription = intent.getStringExtra("generalDescription");
        features = intent.getStringExtra("features");
        application = intent.getStringExtra("Application");
        absoluteMaxRating = intent.getStringExtra("absulateMaxRat");
        urlLink = intent.getStringExtra("urlLink");
        myListValue = intent.getStringExtra("myList");


        saveButton = findViewById(R.id.saveBtn);
        datasheetButton = findViewById(R.id.datasheetICD);
        deleteButton = findViewById(R.id.btDelete);

        // Screens opened from the saved list show Delete in place of Save.
        if (myListValue.equals("true")) {
            deleteButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
        }
        deleteButton.setOnClickListener(v -> onDeleteClick(v));
        // Only the button text changes per category; the click still goes to onDatasheetClick.
        if (category.equals("Books")) {
            datasheetButton.setText(getString(R.string.download));
        } else if (category.equals("RC Plane & Drone")) {
            datasheetButton.setText(getString(R.string.weblink));
        }

        saveButton.setOnClickListener(view -> onSaveClick(view));
        datasheetButton.setOnClickListener(view -> onDatasheetClick(view));

        inMyList = myListValue.equals("true") ? true : false;
        storageDir = Environment.getExternalStorageDirectory();

        TextView deviceNameLabel = findViewById(R.id.DeviceName_label);
        TextView categoryLabel = findViewById(R.id.category_label);
        TextView subCategoryLabel = findViewById(R.id.subCategory_label);
        TextView userIdLabel = findViewById(R.id.User_id_label);
        TextView manufacturerLabel = findViewById(R.id.Manufacturer_label);
        TextView shortDescriptionLabel = findViewById(R.id.shortDescription_label);
        TextView generalDescriptionLabel = findViewById(R.id.generalDescription_label);
        TextView featuresLabel = findViewById(R.id.features_label);
        TextView applicationLabel = findViewById(R.id.Application_label);
        TextView absoluteMaxRatingLabel = findViewById(R.id.absulateMaxRat_label);

        deviceNameLabel.setText("Device: " + deviceName);
        categoryLabel.setText("Category: " + category);
        subCategoryLabel.setText("Sub-Category: " + subCategory);
        userIdLabel.setText("Editor: " + userId);
        manufacturerLabel.setText("Manufacturer: " + manufacturer);

        // ### marks a field with no value. The two descriptions are hidden in that case, while
        // features, application and ratings point the user to the datasheet.
        if (!shortDescription.equals("###")) {
            shortDescriptionLabel.setText(shortDescription);
        } else {
            shortDescriptionLabel.setVisibility(View.INVISIBLE);
        }

        if (!generalDescription.equals("###")) {
            generalDescriptionLabel.setText(generalDescription);
        } else {
            generalDescriptionLabel.setVisibility(View.INVISIBLE);
        }

        if (!features.equals("###")) {
            featuresLabel.setText(features);
        } else {
            featuresLabel.setText("See DataSheet");
        }

        if (!application.equals("###")) {
            applicationLabel.setText(application);
        } else {
            applicationLabel.setText("See DataSheet");
        }

        if (!absoluteMaxRating.equals("###")) {
            absoluteMaxRatingLabel.setText(absoluteMaxRating);
        } else {
            absoluteMaxRatingLabel.setText("See DataSheet");
        }


        //replacing blank using %20 blank in find[.gif]
        imageExtension = deviceName + imageExtension;
        // Example: the device name LM 317,T gives LM 317,T.GIF and then LM%20317%2CT.GIF, which is
        // used both in the download URL and as the local file name.
        imageExtension = imageExtension.replaceAll(" ", "%20");
        imageExtension = imageExtension.replaceAll(",", "%2C");

        thumbnailFile = new File(String.valueOf(storageDir.getAbsolutePath()) + "/icDictionary/s_" + imageExtension);
        imageFile = new File(String.valueOf(storageDir.getAbsolutePath()) + "/icDictionary/" + imageExtension);

        // A saved thumbnail wins over a plain cached download, and the image is fetched only when
        // neither file exists.
        if (thumbnailFile.exists()) {
            String path = Environment.getExternalStorageDirectory().toString() + "/icDictionary/s_" + imageExtension;
            deviceImage.setImageDrawable(Drawable.createFromPath(path));
        } else if (imageFile.exists()) {
            String path = Environment.getExternalStorageDirectory().toString() + "/icDictionary/" + imageExtension;
            deviceImage.setImageDrawable(Drawable.createFromPath(path));
        } else if (!imageFile.exists()) {
            isImage = true;
            downloadTask = (DownloadTask) new DownloadTask().execute(new String[]{baseUrl + imageExtension});
        }

        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // onPostExecute reads pdfFile for the non-image case.
        pdfFile = new File(String.valueOf(storageDir.getAbsolutePath()) + "/icDictionary/" + deviceName + ".pdf");

        deviceImage.setOnClickListener(v -> onImageClick(v));


    }

    /**
     * Clearing downloading as well as cancelling is needed because the read loop checks only that
     * flag, not the thread's interrupt. The task then deletes its partial file. Closing the dialog
     * and the database here stops them outliving the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.adBanner != null) {
            this.adBanner.destroyAd();
        }
        if (downloadTask != null) {
            downloading = false;
            downloadTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (database != null) {
            database.close();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Downloads one URL into icDictionary and publishes progress as a percentage string. It always
     * returns null, so onPostExecute judges success by whether the file now exists on disk.
     */
    class DownloadTask extends AsyncTask<String, String, String> {
        long bytesDownloaded;

        DownloadTask() {
            downloading = true;
        }

        protected String doInBackground(String... sUrl) {

            try {
                URL url = new URL((String) sUrl[0]);
                URLConnection conn = url.openConnection();
                conn.connect();

                // A length of -1 means the size is unknown; the download is then skipped and a
                // toast is posted to the UI thread. Otherwise the length is the divisor for
                // progress.
                int lengthOfFile = conn.getContentLength();
                if (lengthOfFile != -1) {
                    // The body is read through a second connection opened by openStream; conn is
                    // used only for the length and for disconnect.
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    OutputStream output = null;
                    File path = new File(Environment.getExternalStorageDirectory() + "/icDictionary");
                    if (!path.exists()) {
                        path.mkdir();
                    }
                    File outputFile;
                    if (isImage)
                        outputFile = new File(path + "/" + imageExtension);
                    else
                        outputFile = new File(path + "/" + deviceName + ".pdf");
                    // A name that resolves outside the folder ends the task before any file is
                    // created.
                    if (!isInsideFolder(path, outputFile)) {
                        input.close();
                        return null;
                    }
                    boolean complete = false;
                    try {
                        output = new FileOutputStream(outputFile);
                        byte[] data = new byte[1024];
                        bytesDownloaded = 0;
                        while (true) {
                            int count = input.read(data);
                            // Checking downloading on each 1 KiB chunk is how Cancel and onDestroy
                            // stop the transfer.
                            if (count == -1 || !downloading) {
                                break;
                            }
                            bytesDownloaded += (long) count;
                            // The product is computed as a long so it does not overflow on large
                            // files; for example, 2048 of 8192 bytes gives 25.
                            publishProgress(new String[]{"" + ((int) ((bytesDownloaded * 100) / ((long) lengthOfFile)))});
                            output.write(data, 0, count);
                        }
                        output.flush();
                        // The file counts as complete only if the loop reached end of stream
                        // rather than stopping on a cleared flag.
                        complete = downloading;
                    } finally {
                        if (output != null) {
                            // A failed close marks the download incomplete, so the file is deleted
                            // below.
                            try { output.close(); } catch (IOException ignored) { complete = false; }
                        }
                        try { input.close(); } catch (IOException ignored) { }
                        if (conn instanceof HttpURLConnection) {
                            ((HttpURLConnection) conn).disconnect();
                        }
                        // Because complete is still false if an exception is thrown mid-copy, this
                        // delete also covers that case.
                        if (!complete) {
                            outputFile.delete();
                        }
                    }
                } else {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Check Internet and try again", Toast.LENGTH_SHORT).show());
                }
            } catch (Exception e) {
                String message = e.getMessage();
            }

            return null;
        }

        @SuppressLint("WrongConstant")
        protected void onPostExecute(String unused) {
            // The dialog is created in onPreExecute only when the activity was not finishing, and
            // the same check guards the dismiss here.
            if (!isFinishing()) {
                progressDialog.dismiss();
            }
            SingleDeviceActivity singleDeviceActivity = SingleDeviceActivity.this;
            singleDeviceActivity.shortAnimTime = singleDeviceActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);
            // doInBackground returns null either way, so success is judged only by whether the
            // image file exists.
            if (SingleDeviceActivity.this.isImage) {
                if (SingleDeviceActivity.this.imageFile.exists()) {
                    String path = Environment.getExternalStorageDirectory().toString() + "/icDictionary/" + SingleDeviceActivity.this.imageExtension;
                    SingleDeviceActivity.this.deviceImage.setImageDrawable(Drawable.createFromPath(path));

                } else {
                    Toast.makeText(SingleDeviceActivity.this.getApplicationContext(), "No PinOut Found!!!", Toast.LENGTH_SHORT).show();
                }
            } else if (SingleDeviceActivity.this.pdfFile.exists()) {

            }
        }

        protected void onProgressUpdate(String... values) {
            if (!isFinishing()) {
                // values[0] is the whole-number percentage built in doInBackground.
                progressDialog.setProgress(Integer.parseInt(values[0]));
            }
        }

        /**
         * Clears the shared flag so later reads also see the task as stopped.
         */
        protected void onCancelled() {
            downloading = false;
        }

        @SuppressLint("WrongConstant")
        protected void onPreExecute() {
            super.onPreExecute();
            if (!isFinishing()) {
                createProgressDialog();
                progressDialog.show();
                progressDialog.setProgress(0);
            }
        }
    }


}
