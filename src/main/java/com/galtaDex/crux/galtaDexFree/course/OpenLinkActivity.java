/*
 * Shows the page named by the "link_key" extra in a WebView with JavaScript on. A progress bar
 * follows page loading and a banner ad sits in banner_container. Links inside the page load in the
 * same WebView, and the back key walks its history before leaving. Pause, resume and destroy are
 * passed on to the WebView so it stops and releases its resources with the activity.
 */
package com.galtaDex.crux.galtaDexFree.course;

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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.BannerAdManager;

public class OpenLinkActivity extends AppCompatActivity {

    @BindView(R.id.wvLink)
    WebView wvLink;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    BannerAdManager bannerAd;

    private Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_link);
        unbinder = ButterKnife.bind(this);


        String link = getIntent().getStringExtra("link_key");
        String linkLog = "onCreate link: " + link;

        wvLink.getSettings().setJavaScriptEnabled(true);

        // Without a WebViewClient, taps on links would be handed to another app; LinkWebViewClient
        // keeps them in wvLink.
        wvLink.setWebViewClient( new LinkWebViewClient());

        wvLink.loadUrl(link);

        // Tints the spinner's indeterminate drawable with the app's primary color.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        wvLink.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the launcher icon when the platform gives no default poster, so
                // video elements still show an image before playback.
                if (super.getDefaultVideoPoster() == null){
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                }
                else
                    return super.getDefaultVideoPoster();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // This callback can arrive after onDestroy's unbind has set progressBar to null.
                if (progressBar != null)
                    progressBar.setProgress(newProgress);

            }

        });

        final LinearLayout mAdContainer = findViewById(R.id.banner_container);

        bannerAd = new BannerAdManager(this, mAdContainer, getResources().getString(R.string.fb_banner_ad_course_topic_and_tech_news));
        bannerAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before unbind, because unbind sets wvLink to null.
        wvLink.destroy();
        unbinder.unbind();

        if (bannerAd != null)
            bannerAd.destroyAd();

    }

    @Override
    protected void onPause() {
        super.onPause();
        wvLink.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvLink.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if((keyCode == KeyEvent.KEYCODE_BACK) && wvLink.canGoBack())
        {
            wvLink.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Loads every requested url into the same WebView and returns true, so all navigation stays in
     * wvLink. It overrides the String version of the method, which is deprecated.
     */
    public class LinkWebViewClient extends WebViewClient {

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


    }
}
