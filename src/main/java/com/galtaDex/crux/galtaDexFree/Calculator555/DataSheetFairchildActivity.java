/*
 * Shows a 555 data-sheet PDF inside a WebView by loading it through an online document viewer
 * page. onCreate first checks connectivity: when offline, a non-cancelable alert lets the user
 * only close the screen. When online, loadPdf sets up the web view, progress dialog and request,
 * and setupWebViewClient ties the dialog to page start and finish events. onDestroy tears down the
 * web view, banner and any showing dialog, each behind a null check because the offline path never
 * creates the web view or the dialog.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class DataSheetFairchildActivity extends AppCompatActivity {
    WebView webView;
    ProgressDialog progressDialog;
    ConnectivityManager connectivityManager;
    BannerAdManager adBanner;

    /**
     * A plain WebView does not render PDF files itself, so the document address is passed as a
     * query parameter to a viewer page that does; that page needs JavaScript enabled.
     */
    private void loadPdf() {
        webView = findViewById(R.id.fairchild_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        String doc = "http://www.sophphx.caltech.edu/Physics_5/Data_sheets/lm555.pdf";
        // The dialog is only built here; it appears when onPageStarted fires and is closed in
        // onPageFinished.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("PDF");
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        String url = "http://docs.google.com/viewer?url=" + doc;
        webView.loadUrl(url);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onErrorDialogOk(DialogInterface dialog, int which) {
        finish();
    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The isFinishing checks avoid showing or dismissing a dialog on an activity that
                // is already closing, which the window manager could reject.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sheet_fairchild);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        LinearLayout adContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, adContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        InternetConnectionChecker checker = new InternetConnectionChecker(this);
        if (!checker.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the only way out is OK, which finishes the activity instead of
            // leaving an empty web view.
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage("Please check your internet connection");
            builder.setTitle("No internet !");
            builder.setPositiveButton("OK", (dialog, which) -> onErrorDialogOk(dialog, which));
            AlertDialog alert11 = builder.create();
            alert11.show();
        } else {


            loadPdf();
            setupWebViewClient();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        if (adBanner != null) {
            adBanner.destroyAd();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
