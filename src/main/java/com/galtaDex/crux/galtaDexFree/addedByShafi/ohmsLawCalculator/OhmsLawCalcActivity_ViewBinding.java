/*
 * Connects the activity's ten annotated view fields to views found under a given root view, and
 * clears them again. The constructor fills each field through a required, type-checked lookup.
 * unbind nulls every field and its own target reference, so each binding can be released only
 * once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.ohmsLawCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class OhmsLawCalcActivity_ViewBinding implements Unbinder {
    private OhmsLawCalcActivity target;

    /**
     * Each lookup passes a description naming its field, so a missing or wrongly typed view fails
     * with a message that points to the field it was meant for.
     */
    public OhmsLawCalcActivity_ViewBinding(OhmsLawCalcActivity target, View source) {
        this.target = target;
        target.iET = Utils.findRequiredViewAsType(source, R.id.iET, "field 'iET'", AppCompatEditText.class);
        target.rET = Utils.findRequiredViewAsType(source, R.id.rET, "field 'rET'", AppCompatEditText.class);
        target.vET = Utils.findRequiredViewAsType(source, R.id.vET, "field 'vET'", AppCompatEditText.class);
        target.iSP = Utils.findRequiredViewAsType(source, R.id.iSP, "field 'iSP'", AppCompatSpinner.class);
        target.rSP = Utils.findRequiredViewAsType(source, R.id.rSP, "field 'rSP'", AppCompatSpinner.class);
        target.vSP = Utils.findRequiredViewAsType(source, R.id.vSP, "field 'vSP'", AppCompatSpinner.class);
        target.iSwitch = Utils.findRequiredViewAsType(source, R.id.iSwitch, "field 'iSwitch'", SwitchCompat.class);
        target.rSwitch = Utils.findRequiredViewAsType(source, R.id.rSwitch, "field 'rSwitch'", SwitchCompat.class);
        target.vSwitch = Utils.findRequiredViewAsType(source, R.id.vSwitch, "field 'vSwitch'", SwitchCompat.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    /**
     * A second call finds target already null and throws, since the first call cleared it.
     */
    @Override
    public void unbind() {
        OhmsLawCalcActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before nulling the fields marks this binding as released.
        this.target = null;
        target.iET = null;
        target.rET = null;
        target.vET = null;
        target.iSP = null;
        target.rSP = null;
        target.vSP = null;
        target.iSwitch = null;
        target.rSwitch = null;
        target.vSwitch = null;
        target.calculateBT = null;
    }
}
