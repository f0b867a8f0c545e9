/*
 * Shows a web page in a WebView, loading the address passed in the single_post_key extra. The
 * isOpenFromNotification flag, read in onCreate, decides whether back returns to the previous
 * screen or opens Main2Activity at its first page. Back presses first walk the WebView's own
 * history, and the lifecycle methods pause, resume and destroy the WebView along with the
 * activity.
 */
package com.galtaDex.crux.galtaDexFree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;

public class OnesiglaWebshowActivity extends AppCompatActivity {
    WebView webView;
    private boolean openedFromNotification;

    @Override
    public void onBackPressed() {
        // When the flag is set, back starts Main2Activity with view_pager_pos_key 0 and finishes
        // this activity; otherwise the default back behaviour applies.
        if (openedFromNotification) {
            Intent intent = new Intent(OnesiglaWebshowActivity.this, Main2Activity.class);
            intent.putExtra("view_pager_pos_key", 0);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onesigla_webshow);

        webView = findViewById(R.id.webview_O_S_N);

        openedFromNotification = getIntent().getBooleanExtra("isOpenFromNotification", false);
        String url = getIntent().getStringExtra("single_post_key");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlOverrideClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // When the WebView supplies no default poster, video elements show the resistor
                // drawable instead.
                if (super.getDefaultVideoPoster() == null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.resistor);
                    return bitmap;
                }else  {
                    return super.getDefaultVideoPoster();
                }

            }
        });
        // This call replaces the UrlOverrideClient set just above, so link taps go through the
        // connectivity check.
        webView.setWebViewClient(new NetworkCheckingWebViewClient());
        webView.loadUrl(url);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back keys are consumed here while the WebView has history. Only when it cannot go back
        // does super.onKeyDown pass the key on, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class UrlOverrideClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the WebView with the activity suspends its extra page processing, such as
        // animations; onResume below restarts it.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    class NetworkCheckingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true in both branches means the WebView never loads a link on its own. The
            // link is loaded explicitly when a network is available; otherwise a toast is shown
            // and the current page stays.
            if (NetworkUtils.isNetworkConnected(OnesiglaWebshowActivity.this)) {
                view.loadUrl(url);
            }else {
                Toast.makeText(OnesiglaWebshowActivity.this, getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
            }
            return true;
        }

    }
}
