package com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.R;

/**
 * Opened by the "more" link of the capacitor unit screen: the capacitor code table page that the
 * reference fragments beside it show, in a WebView.
 */
public class ColorCodeWebViewMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_code_web_view_main);
        WebView webView = findViewById(R.id.colorCodeWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView, as in the reference fragments.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://component-tables.example/theory/capacitor-code-table/");
    }
}
