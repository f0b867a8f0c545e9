/*
 * Shows the datasheet PDF inside a WebView by loading a document viewer page, with a progress
 * dialog while pages load. onCreate loads the banner, then calls loadDatasheet, which binds the
 * WebView, enables JavaScript, builds the dialog and starts the load. It then calls
 * setupWebViewClient, whose callbacks show the dialog when a page starts and dismiss it when the
 * page finishes. onDestroy dismisses a visible dialog, destroys the WebView and releases the
 * banner.
 */
package com.galtaDex.crux.galtaDexFree.LM317;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class Datasheet_Activity extends AppCompatActivity {
    WebView webView;
    ProgressDialog loadingDialog;
    BannerAdManager adBanner;

    private void loadDatasheet(){
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The dialog cannot be cancelled, so back or an outside tap does not close it. It goes
        // away only through onPageFinished or onDestroy.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("PDF");
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);

        webView.loadUrl("http://docs.google.com/viewer?url=http://www.ti.com/lit/ds/symlink/lm317.pdf");

    }
    private void onNavigationClicked(View view) {
        finish();
    }
    /**
     * Must run after loadDatasheet, because it uses webView and loadingDialog, which stay null
     * until that method assigns them.
     */
    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The isFinishing checks keep the dialog from being shown or dismissed for an
                // activity that is already closing.
                if(!isFinishing()){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(!isFinishing()){
                    loadingDialog.show();
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datasheet_);

        LinearLayout bannerContainer = findViewById(R.id.banner_container1);
        adBanner = new BannerAdManager(this, bannerContainer, getResources().getString(R.string.fb_banner_ad_all_inside_calculator));
        adBanner.loadAd();

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        loadDatasheet();
        setupWebViewClient();
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so no dialog window stays attached to
        // the activity as it is torn down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
