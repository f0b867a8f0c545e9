/*
 * Links ViewPostActivity's WebView and ProgressBar fields to their views by id, and clears them on
 * unbind.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class ViewPostActivity_ViewBinding implements Unbinder {
    private ViewPostActivity target;

    public ViewPostActivity_ViewBinding(ViewPostActivity target, View source) {
        this.target = target;

        // The field wvPostDetails is bound to the view id wvLink.
        target.wvPostDetails = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvPostDetails'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewPostActivity target = this.target;
        // Unbinding can happen only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvPostDetails = null;
        target.progressBar = null;
    }
}
