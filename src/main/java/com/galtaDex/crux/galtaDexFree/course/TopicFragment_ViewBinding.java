/*
 * Binds a TopicFragment's views from its inflated root and clears them again: the constructor
 * looks up the web view and title by id and assigns them to the fragment's fields, and unbind
 * nulls those fields and its own reference.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class TopicFragment_ViewBinding implements Unbinder {
    private TopicFragment fragment;

    public TopicFragment_ViewBinding(TopicFragment topicFragment, View view) {
        this.fragment = topicFragment;
        topicFragment.topicWebView = Utils.findRequiredViewAsType(view, R.id.topicWebView, "field 'topicWebView'", WebView.class);
        topicFragment.topicTitle = Utils.findRequiredViewAsType(view, R.id.topicTitle, "field 'topicTitle'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TopicFragment topicFragment = this.fragment;
        if (topicFragment != null) {
            this.fragment = null;
            topicFragment.topicWebView = null;
            topicFragment.topicTitle = null;
            return;
        }
        // Reached only on a second unbind call, since the first one nulls the fragment reference.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
