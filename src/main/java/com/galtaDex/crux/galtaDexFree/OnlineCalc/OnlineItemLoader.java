/*
 * Shows a web page inside the app, taking its title from the "Name" extra and its address from the
 * "Link" extra. onCreate sets up a WebView with JavaScript and zoom, loads the address, keeps
 * followed links in the same WebView, and passes load progress to a progress bar. It also loads a
 * banner ad and prepares an interstitial ad, which onBackPressed shows for the first few back
 * presses across the app. The lifecycle methods pause, resume and destroy the WebView and the ads.
 */
package com.galtaDex.crux.galtaDexFree.OnlineCalc;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;

public class OnlineItemLoader extends AppCompatActivity {
    WebView webView;
    Toolbar toolbar;
    ProgressBar progressBar;
    com.galtaDex.crux.galtaDexFree.ads.BannerAdManager bannerAd;
    com.galtaDex.crux.galtaDexFree.ads.StubAdController interstitialAd;
    ProgressDialog progressDialog;

    private void dismissProgress(DialogInterface dialog)
    {
        // Closes the dialog when the user cancels it, which is allowed because the dialog is
        // cancelable.
        progressDialog.dismiss();
    }

    private void onNavigateBack(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // AppDefaults.initialValue is static, so it counts across every instance of this screen.
        // The interstitial ad is shown, and the counter increased, only while it is
        // below 4.
        if(AppDefaults.initialValue <4)
        {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_calc);

        webView = findViewById(R.id.onlineCalcWebView);
        toolbar = findViewById(R.id.onlineCalcToolbar);
        progressBar = findViewById(R.id.progressBar);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // zoom controls for the webview
        webSettings.setBuiltInZoomControls(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        // Cancelling by back key or outside tap is allowed, and the listener below then dismisses
        // the dialog.
        progressDialog.setCancelable(true);

        progressDialog.setOnCancelListener(dialog -> dismissProgress(dialog));

        Intent i = getIntent();
        String name = i.getStringExtra("Name");
        String url = i.getStringExtra("Link");

        toolbar.setTitle(name);

        // LOAD_DEFAULT uses cached content while it is still valid and goes to the network
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.loadUrl(url);

        // Although set after loadUrl, this client governs every later navigation, so links tapped
        // in the page open here rather than in an outside browser.
        webView.setWebViewClient(new UrlOverrideClient());

        webView.setWebChromeClient(new WebChromeClient() {
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the launcher icon when the platform supplies no default poster for
                // video elements.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.
                            decodeResource(getResources(), R.drawable.ic_launcher);
                }else {
                    return super.getDefaultVideoPoster();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                super.onProgressChanged(view, newProgress);

                if(progressBar != null)
                {
                    // newProgress runs from 0 to 100, which matches the bar's default maximum.
                    progressBar.setProgress(newProgress);
                }
            }
        });

        // Ads

        LinearLayout file = findViewById(R.id.banner_container);
        // The banner uses the application context, while the interstitial below gets this
        // activity.
        bannerAd = new com.galtaDex.crux.galtaDexFree.ads.BannerAdManager(getApplicationContext(), file, this.getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        bannerAd.loadAd();

        // Initialize Interstitial Ads Controller...............

        interstitialAd = new com.galtaDex.crux.galtaDexFree.ads.StubAdController(this, getString(R.string.fb_interstitial_ad));

        toolbar.setNavigationOnClickListener(this::onNavigateBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView's internal resources once the screen is destroyed.
            webView.destroy();
        }

        //destroy banner
        if (bannerAd != null){
            bannerAd.destroyAd();
        }

        // The interstitial ad is released when this screen is destroyed, counterpart to the
        // showAd on back press.
        if (interstitialAd != null ){
            interstitialAd.destroyAd();
        }
    }

    @Override
    protected  void onPause()
    {
        super.onPause();

        if(webView != null)
        {
            // Pauses what the WebView can pause, such as animations and geolocation, while the
            // screen is hidden, and onResume restarts it.
            webView.onPause();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(webView != null)
        {
            webView.onResume();
        }
    }

    public class UrlOverrideClient extends WebViewClient
    {
        /**
         * Loads every requested URL in this same WebView and returns true to mark the navigation
         * as handled.
         */
        public boolean shouldOverrideUrlLoading(WebView wv, String url)
        {
            wv.loadUrl(url);
            return true;
        }
    }
    }
