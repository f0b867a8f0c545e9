/*
 * Shows one fixed web address in a WebView with JavaScript on, loading it again each time the
 * fragment's view is created.
 */
package com.galtaDex.crux.galtaDexFree.sponsors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;

/**
 * Tab "ALPHABOARDS": the sponsor's page, the same address Main2Activity opens for this sponsor, shown in
 * a WebView.
 */
public class AlphaBoardsFragment extends Fragment {

    /**
     * The address is loaded as written.
     */
    static final String SPONSOR_URL = "http://m.alphaboards.example/cap";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alpha_boards, container, false);
        WebView webView = view.findViewById(R.id.alphaBoardsWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links followed on the page load in this WebView rather
        // than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(SPONSOR_URL);
        return view;
    }
}
