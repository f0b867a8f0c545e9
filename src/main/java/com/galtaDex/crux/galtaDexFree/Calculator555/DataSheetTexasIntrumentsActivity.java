/*
 * Shows a PDF datasheet in a WebView through an online document viewer, with a banner ad below it.
 * onCreate first checks connectivity with InternetConnectionChecker. When offline it shows an
 * alert the user cannot dismiss, whose OK button finishes the activity. When online it loads the
 * viewer page and then attaches a WebViewClient that shows a progress dialog while a page loads.
 * onDestroy releases the dialog, the WebView and the banner, each only if it was created.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class DataSheetTexasIntrumentsActivity extends AppCompatActivity {
    //============== Variables================
    ProgressDialog progressDialog;
    ConnectivityManager connectivityManager;
    /**
     * Assigned in loadPdfViewer, so it is null when the device was offline at startup.
     */
    WebView webView;
    BannerAdManager adBanner;
    //============== OnCreate =================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sheet_texas_intruments);
        Toolbar toolbar =findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));


        LinearLayout linearLayout = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this,linearLayout,getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();


        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        InternetConnectionChecker checker = new InternetConnectionChecker(this);
        boolean isConnected = checker.isConnected();

        // The dialog is not cancelable, so its only way out is OK, which closes the screen; an
        // offline user never stays on an empty WebView.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage("Please check your internet connection");
            builder.setTitle("No internet !");
            builder.setPositiveButton("OK", (dialog, which) -> onOkClicked(dialog, which));
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // loadPdfViewer must run first because it assigns webView; setupWebViewClient
            // dereferences that field and would throw a NullPointerException if the order were
            // swapped.
            loadPdfViewer();
            setupWebViewClient();
        }
    }

    private void onOkClicked(DialogInterface dialog, int which) {
        finish();
    }
    private void onBackClicked(View view) {
        finish();
    }
    private void loadPdfViewer() {
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("PDF");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // The PDF address is passed as the url parameter of a viewer page, so the WebView renders
        // the viewer's HTML page, for which JavaScript is enabled above, rather than the raw PDF.
        final String url = "http://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm555.pdf";
        webView.loadUrl(url);

    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Showing or dismissing a dialog on an activity that is going away can fail with a
                // window error, so page callbacks that arrive after finish are ignored.
                if (!isFinishing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing()) {
                    progressDialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity dies so its window is not leaked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (webView != null) {
            // Swapping in a plain WebViewClient drops the anonymous client, so no late page
            // callback can touch progressDialog after teardown.
            webView.setWebViewClient(new WebViewClient());
            webView.destroy();
        }
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
