/*
 * Shows one Topic. newInstance stores it in the arguments under "topic_key", and onViewCreated
 * reads it back, sets the title and renders the body as HTML in a WebView. TopicLinkClient sends
 * link taps in that HTML to OpenLinkActivity when a network is available; otherwise it shows a
 * toast asking for a connection.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.NetworkUtils;
import com.galtaDex.crux.galtaDexFree.utils.Topic;

public class TopicFragment extends Fragment {

    @BindView(R.id.topicTitle)
    AppCompatTextView topicTitle;

    @BindView(R.id.topicWebView)
    WebView topicWebView;

    public TopicFragment() {
    }

    /**
     * Keeping the topic in the arguments, not a field, lets the framework restore it when it
     * recreates the fragment.
     */
    public static TopicFragment newInstance(Topic topic) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("topic_key", topic);

        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The WebView is released each time the view is torn down; onCreateView binds a fresh one.
        topicWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view  = inflater.inflate(R.layout.fragment_topics, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Topic intentTopic = null;

        if (getArguments() != null)
            intentTopic = getArguments().getParcelable("topic_key");



        topicTitle.setText(intentTopic.getTitle());

        topicWebView.getSettings().setLoadWithOverviewMode(true);
        // With a null base URL, the page's origin is about:blank, so relative links in the body
        // have nothing to resolve against.
        topicWebView.loadDataWithBaseURL(null, intentTopic.getTopicBody(), "text/html; charset=UTF-8", "utf-8", null);
        topicWebView.setWebViewClient(new TopicLinkClient());
        topicWebView.getSettings().setBuiltInZoomControls(true);
    }


    /**
     * Returns true for every url, so the topic page itself never navigates. The url goes to
     * OpenLinkActivity under "link_key", the key that activity reads.
     */
    class TopicLinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (NetworkUtils.isNetworkAvailable(getContext())){
                Intent intent = new Intent(getContext(), OpenLinkActivity.class);
                intent.putExtra("link_key", url);
                startActivity(intent);

            } else {
                Toast.makeText(getContext(),getString(R.string.please_connect_with_network) , Toast.LENGTH_SHORT).show();
            }


            return  true;
        }
    }
}
