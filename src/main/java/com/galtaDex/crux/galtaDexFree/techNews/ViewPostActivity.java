/*
 * Loads the URL of the Post passed under "single_post_key" into a WebView with JavaScript on, with
 * a progress bar and a banner ad. Links inside the page load in the same WebView, but only while a
 * network is connected. The back key first steps back through the WebView history. After that,
 * onBackPressed may show an interstitial and, when "isOpenFromNotification" is set, opens
 * Main2Activity at pager position 1 instead of going back normally. The WebView and the banner
 * follow the activity's pause, resume and destroy.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.Main2Activity;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;
import com.galtaDex.crux.galtaDexFree.utils.Post;

public class ViewPostActivity extends AppCompatActivity {

    @BindView(R.id.wvLink)
    WebView wvPostDetails;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    Unbinder unbinder;
    private Post post;
    BannerAdManager bannerAd;
    StubAdController interstitialAd;
    private boolean openedFromNotification;

    @Override
    public void onBackPressed() {
        // The counter lives in AppDefaults.initialValue, so the limit covers every instance of
        // this screen; from the value 4 on, showAd() is no longer called.
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue ++;
        }

        // Starts Main2Activity with "view_pager_pos_key" set to 1 and finishes this screen,
        // instead of the default back behaviour.
        if (openedFromNotification) {
            Intent intent = new Intent(this, Main2Activity.class);
            intent.putExtra("view_pager_pos_key", 1);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_post);
        unbinder = ButterKnife.bind(this);


        post = getIntent().getParcelableExtra("single_post_key");
        openedFromNotification = getIntent().getBooleanExtra("isOpenFromNotification", false);
        wvPostDetails.getSettings().setJavaScriptEnabled(true);
        // A WebView keeps only one client, so this one is replaced at 516 by
        // ConnectivityWebViewClient, and that one is used.
        wvPostDetails.setWebViewClient(new ViewPostActivity.ExternalLinkWebViewClient());

        wvPostDetails.loadUrl(post.getPostUrl());
        final int accentColor = getResources().getColor(R.color.colorPrimary);
        // MULTIPLY tints the indeterminate drawable with the primary color.
        progressBar.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);

        wvPostDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the launcher icon when the system gives no default video poster.
                if (super.getDefaultVideoPoster() == null) {

                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                } else
                    return super.getDefaultVideoPoster();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (progressBar != null)
                    progressBar.setProgress(newProgress);
            }
        });

        wvPostDetails.setWebViewClient(new ConnectivityWebViewClient());

        LinearLayout adLayout = findViewById(R.id.banner_container);

        bannerAd = new BannerAdManager(this, adLayout,
                getResources().getString(R.string.fb_banner_ad_course_topic_and_tech_news));
        bannerAd.loadAd();

        // Created at the end of onCreate, and onBackPressed relies on it being set.
        interstitialAd = new StubAdController(this,
                getString(R.string.fb_interstitial_ad));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvPostDetails != null) {
            wvPostDetails.destroy();
        }
        if (bannerAd != null)
            bannerAd.destroyAd();
    }

    /**
     * Always returns true, so the WebView never follows a link by itself; when offline, the
     * current page stays and a toast is shown.
     */
    class ConnectivityWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (NetworkUtils.isNetworkConnected(ViewPostActivity.this)) {
                view.loadUrl(url);
            } else {
                Toast.makeText(ViewPostActivity.this, getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // Steps back in the WebView history while there is one; otherwise the default handling
        // applies, which ends in onBackPressed.
        if ((i == KeyEvent.KEYCODE_BACK) && wvPostDetails.canGoBack()) {
            wvPostDetails.goBack();
            return true;
        }
        return super.onKeyDown(i, event);
    }

    /**
     * Loads every clicked URL in the same WebView instead of handing it to another app.
     */
    public class ExternalLinkWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        wvPostDetails.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvPostDetails.onResume();
    }
}
