/*
 * Connects AstableCircuitFragment's imageView field to the PhotoView with id imageButton when
 * ButterKnife.bind is called, and clears that field again on unbind.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;

public class AstableCircuitFragment_ViewBinding implements Unbinder {
    private AstableCircuitFragment target;

    public AstableCircuitFragment_ViewBinding(AstableCircuitFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a PhotoView, naming the
        // field in the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageView'", PhotoView.class);
    }

    @Override
    public void unbind() {
        AstableCircuitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw the exception above instead of
        // repeating the work.
        this.target = null;

        target.imageView = null;
    }
}
