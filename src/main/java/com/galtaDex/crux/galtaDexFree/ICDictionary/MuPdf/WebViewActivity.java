/*
 * Displays the document named by the "url" intent extra inside a WebView, by loading it through
 * the embedded Google Drive viewer page, with a banner ad below. onCreate loads the page and
 * attaches a WebViewClient that shows a blocking progress dialog from each page start until that
 * page finishes, then starts the ad. onDestroy dismisses the dialog, then destroys the WebView and
 * then the ad.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    ProgressDialog loadingDialog;
    String url;

    // ✅ Banner Ad
    private BannerAdManager bannerAd;

    @SuppressLint("SetJavaScriptEnabled")
    private void loadViewer () {
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The target URL is encoded as a single query value, so its own ? and & characters stay
        // inside the url parameter instead of splitting the viewer's query.
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url));
    }

    private void onBackClicked (View view) {
        finish ();
    }

    private void setupWebViewClient () {
        webView.setWebViewClient (new WebViewClient() {

            @Override
            public void onPageFinished (WebView view, String url) {
                super.onPageFinished(view, url);
                // isFinishing keeps the dialog from being touched after the activity has begun
                // closing.
                if(!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted (WebView view, String url, Bitmap favIcon) {
                super.onPageStarted(view, url, favIcon);
                if(!isFinishing()) {
                    // A redirect or a new navigation fires onPageStarted again; dismissing the old
                    // dialog first keeps at most one dialog on screen and leaves none orphaned.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = new ProgressDialog(WebViewActivity.this);
                    loadingDialog.setMessage("Loading...");
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // URL passed via Intent
        Intent intent = getIntent ();
        url = intent.getStringExtra ("url");

        // Toolbar setup
        Toolbar myToolbar = findViewById (R.id.toolbar);
        // The navigation icon closes this screen.
        myToolbar.setNavigationOnClickListener(this::onBackClicked);

        loadViewer ();
        setupWebViewClient();

        // ✅ Initialize Banner Ad
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerAd = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while its window still exists, so this step comes before
        // super.onDestroy.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }

        // ✅ Destroy Banner when activity is destroyed
        if (bannerAd != null) {
            bannerAd.destroyAd();
        }
    }
}
