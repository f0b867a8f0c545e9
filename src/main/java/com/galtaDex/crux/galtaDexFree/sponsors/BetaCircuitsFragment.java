/*
 * Loads one fixed address into a WebView with JavaScript on, loading it again each time the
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
 * Tab "BETACIRCUITS": the sponsor's page, the same address Main2Activity opens for this sponsor, shown in
 * a WebView.
 */
public class BetaCircuitsFragment extends Fragment {

    /**
     * Not the sponsor page itself: it is an ad-event address whose query names the company, app
     * and ad, and whose redirectLink parameter holds the page address.
     */
    static final String SPONSOR_URL = "https://ad-tracker.example/ad_event?companyId=betacircuits&appId=robo_course&adId=betacircuits_all_ads&redirectLink=https://www.betacircuits.example/?from=GaltaDex2020B";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beta_circuits, container, false);
        WebView webView = view.findViewById(R.id.betaCircuitsWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, pages reached from this address, including any redirect,
        // stay inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(SPONSOR_URL);
        return view;
    }
}
