/*
 * Assigns the thirteen bound views of DeltaToYFragment (six text fields, six unit spinners and the
 * calculate button) from a source view, and nulls the same fields in unbind. The fragment keeps
 * the Unbinder that ButterKnife.bind returns in onCreateView and calls unbind in onDestroyView.
 * Clearing target first makes any second unbind throw.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class DeltaToYFragment_ViewBinding implements Unbinder {
    private DeltaToYFragment target;


    public DeltaToYFragment_ViewBinding(DeltaToYFragment target, View source) {

        this.target = target;
        // Each lookup fails at bind time if its id is missing from the inflated layout or the view
        // has another type, so the layout and these fields must be kept in step.
        target.raET = Utils.findRequiredViewAsType(source, R.id.raET, "field 'raET'", AppCompatEditText.class);
        target.rbET = Utils.findRequiredViewAsType(source, R.id.rbET, "field 'rbET'", AppCompatEditText.class);
        target.rcET = Utils.findRequiredViewAsType(source, R.id.rcET, "field 'rcET'", AppCompatEditText.class);
        target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
        target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
        target.r3ET = Utils.findRequiredViewAsType(source, R.id.r3ET, "field 'r3ET'", AppCompatEditText.class);
        target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
        target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
        target.r3SP = Utils.findRequiredViewAsType(source, R.id.r3SP, "field 'r3SP'", AppCompatSpinner.class);
        target.raSP = Utils.findRequiredViewAsType(source, R.id.raSP, "field 'raSP'", AppCompatSpinner.class);
        target.rbSP  = Utils.findRequiredViewAsType(source, R.id.rbSP, "field 'rbSP'", AppCompatSpinner.class);
        target.rcSP = Utils.findRequiredViewAsType(source, R.id.rcSP, "field 'rcSP'", AppCompatSpinner.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);

    }

    @Override
    public void unbind() {
        DeltaToYFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, any later unbind call reaches the check
        // above and throws.
        this.target = null;


        // Nulling these drops the fragment's references to the destroyed view hierarchy. The
        // fragment's parsed values and snapshots are left untouched, but any use of these view
        // fields before the next bind fails with a NullPointerException.
        target.raET = null;
        target.rbET = null;
        target.rcET = null;
        target.r1ET = null;
        target.r2ET = null;
        target.r3ET = null;
        target.r1SP = null;
        target.r2SP = null;
        target.r3SP = null;
        target.raSP = null;
        target.rbSP  = null;
        target.rcSP = null;
        target.calculateBT = null;
    }
}
