/*
 * Loads a capacitor code table page into this fragment's WebView and shows a progress dialog while
 * each page loads. onViewCreated finds the WebView, creates the dialog, starts the load and
 * installs a client whose onPageStarted and onPageFinished show and dismiss the dialog;
 * onDestroyView stops loading and dismisses it.
 */
package com.galtaDex.crux.galtaDexFree.CapacitorCodeValueCalculator;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.galtaDex.crux.galtaDexFree.R;

public class CapacitorCodeReference3Fragment extends Fragment {

    WebView webView;
    ProgressDialog progressDialog;
    /**
     * Must run after progressDialog is assigned, since both callbacks dereference it.
     */
    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressDialog.show();
            }
        });
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reference3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(R.id.reference3);

        webView.getSettings().setJavaScriptEnabled(true);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);
        // Being cancelable lets the user close the dialog with back while the page goes on
        // loading; the next page start shows it again.
        progressDialog.setCancelable(true);
        webView.loadUrl("http://component-tables.example/theory/capacitor-code-table/");

        setupWebViewClient();

    }

    @Override
    public void onDestroyView() {
        // Stopping the load and dismissing the dialog here keeps the dialog, built on the
        // activity's context, from staying on screen after the fragment's view is destroyed.
        webView.stopLoading();
        progressDialog.dismiss();
        super.onDestroyView();
    }
}
