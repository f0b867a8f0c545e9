/*
 * Displays the LM2576 datasheet PDF in a WebView through an online document viewer page, with a
 * progress dialog tied to page loading. loadPdf binds the WebView, builds the dialog and starts
 * the load. setupWebViewClient then attaches callbacks that show the dialog on each page start and
 * dismiss it on finish. onCreate calls them in that order, and onDestroy releases the dialog, the
 * WebView and the banner.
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

public class Lm2576Datasheet extends AppCompatActivity {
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
        // Cancelable, so Back hides the dialog while the page keeps loading. onPageStarted shows
        // it again when the next page begins.
        loadingDialog.setCancelable(true);
        pdfView.loadUrl("http://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm2576.pdf");
    }

    private void setupWebViewClient() {
        pdfView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skipped once the activity is finishing, when touching the dialog's window may
                // fail.
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_datasheet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The Up arrow simply finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        toolbar.setTitle("LM2576/96 Adj Calculator");

        // The order matters: setupWebViewClient uses the pdfView field that loadPdf assigns, so
        // swapping the two calls would dereference null.
        loadPdf();
        setupWebViewClient();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while the activity window the dialog belongs to is still in
        // place.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // Destroyed only if loadPdf ran and bound it. The view must not be used afterwards.
        if (pdfView != null) {
            pdfView.destroy();
        }

        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
