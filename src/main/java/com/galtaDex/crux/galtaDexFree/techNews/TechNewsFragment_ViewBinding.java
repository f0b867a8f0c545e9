/*
 * Links TechNewsFragment's RecyclerView and SwipeRefreshLayout fields to their views by id, and
 * clears them on unbind.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class TechNewsFragment_ViewBinding implements Unbinder {
    private TechNewsFragment target;

    public TechNewsFragment_ViewBinding(TechNewsFragment target, View source) {
        this.target = target;

        target.rvPost = Utils.findRequiredViewAsType(source, R.id.rvPost, "field 'rvPost'", RecyclerView.class);
        target.swipeRL = Utils.findRequiredViewAsType(source, R.id.swipeRL, "field 'swipeRL'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TechNewsFragment target = this.target;
        // Unbinding can happen only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPost = null;
        target.swipeRL = null;
    }
}
