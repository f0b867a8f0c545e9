/*
 * Links TechNewsBookmarkActivity's two view fields to their views by id when constructed, and
 * clears them again on unbind.
 */
package com.galtaDex.crux.galtaDexFree.techNews;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class TechNewsBookmarkActivity_ViewBinding implements Unbinder {
    private TechNewsBookmarkActivity target;

    public TechNewsBookmarkActivity_ViewBinding(TechNewsBookmarkActivity target, View source) {
        this.target = target;

        // Fails if the id is missing from the layout or has another type; the quoted text names
        // the field in that error.
        target.rvBookmark = Utils.findRequiredViewAsType(source, R.id.rvBookmark, "field 'rvBookmark'", RecyclerView.class);
        target.tvNoBookmarkFound = Utils.findRequiredViewAsType(source, R.id.tvNoBookmarkFound, "field 'tvNoBookmarkFound'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TechNewsBookmarkActivity target = this.target;
        // Unbinding can happen only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBookmark = null;
        target.tvNoBookmarkFound = null;
    }
}
