/*
 * Displays the LM2596 datasheet PDF in a WebView by loading it through an online document viewer
 * page, showing a progress dialog while pages load. onCreate calls loadPdf, which binds the
 * WebView, builds the dialog and starts the load. It then calls setupWebViewClient, which attaches
 * callbacks that show the dialog when a page starts and dismiss it when it finishes. onDestroy
 * tears down the banner, the dialog and the WebView.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class LM2596Datsheet extends AppCompatActivity {
    WebView pdfView;
    ProgressDialog loadingDialog;
    BannerAdManager adBanner;

    private void loadPdf() {
        pdfView = findViewById(R.id.webview);
        pdfView.getSettings().setJavaScriptEnabled(true);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("PDF");
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        // Not cancelable, so Back cannot close it. It closes only from onPageFinished or
        // onDestroy.
        loadingDialog.setCancelable(false);
        pdfView.loadUrl("http://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm2596.pdf");
    }


    private void closeScreen(View view) {
        finish();
    }


    private void setupWebViewClient() {
        pdfView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipped once the activity is finishing, when a dismiss against its window may
                // fail.
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                // The dialog is shown again for each new page, including redirects within the
                // viewer.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_datsheet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> closeScreen(view));
        toolbar.setTitle("LM2576/96 Adj Calculator");

        // loadPdf must run first: setupWebViewClient dereferences the pdfView field that loadPdf
        // assigns.
        loadPdf();
        setupWebViewClient();

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adBanner != null) {
            adBanner.destroyAd();
        }

        // Dismissing only when it is showing avoids acting on a dialog that never appeared or
        // already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (pdfView != null) {
            // Pending loads are stopped before the WebView is destroyed, and destroy comes last
            // because the view is unusable afterwards.
            pdfView.stopLoading();
            pdfView.destroy();
        }
    }
}
