/*
 * Binds the activity's spinner field from a root view and clears it again. unbind may run only
 * once: a second call finds target already null and throws.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.qCOrDCal;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class QuadOrDrnActivity_ViewBinding implements Unbinder {
    private QuadOrDrnActivity target;

    public QuadOrDrnActivity_ViewBinding(QuadOrDrnActivity quadOrDrnActivity, View view) {
        this.target = quadOrDrnActivity;
        // Fails when quadOrDroneChoosingSP is missing or is not an AppCompatSpinner; the quoted
        // text names the field in that error.
        quadOrDrnActivity.quadOrDroneChoosingSP = Utils.findRequiredViewAsType(view, R.id.quadOrDroneChoosingSP, "field 'quadOrDroneChoosingSP'", AppCompatSpinner.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QuadOrDrnActivity quadOrDrnActivity = this.target;
        if (quadOrDrnActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        quadOrDrnActivity.quadOrDroneChoosingSP = null;
    }
}
