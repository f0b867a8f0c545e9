/*
 * Connects the activity's annotated view fields to the views in its layout, and later disconnects
 * them. The constructor takes the target activity and a root view, looks up each id, casts the
 * view to the field's type and assigns it straight into the target's field. unbind reverses this
 * by clearing the stored target and every field, and it can succeed only once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.batteryCombinationCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class BatteryCombinationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it as the marker that the bindings have already been
     * released.
     */
    private BatteryCombinationActivity target;

    public BatteryCombinationActivity_ViewBinding(BatteryCombinationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // from the layout or the view has a different type. A layout change therefore fails at
        // bind time instead of as a later null access.
        target.seriesBatteryET = Utils.findRequiredViewAsType(source, R.id.seriesBatteryET, "field 'seriesBatteryET'", AppCompatEditText.class);
        target.parallelBatteryET = Utils.findRequiredViewAsType(source, R.id.parallelBatteryET, "field 'parallelBatteryET'", AppCompatEditText.class);
        target.eachBatteryVoltageET = Utils.findRequiredViewAsType(source, R.id.eachBatteryVoltageET, "field 'eachBatteryVoltageET'", AppCompatEditText.class);
        target.eachBatteryCapacityET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCapacityET, "field 'eachBatteryCapacityET'", AppCompatEditText.class);
        target.eachBatteryCRatingCET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCRatingCET, "field 'eachBatteryCRatingCET'", AppCompatEditText.class);
        target.eachBatteryCRatingAmpET = Utils.findRequiredViewAsType(source, R.id.eachBatteryCRatingAmpET, "field 'eachBatteryCRatingAmpET'", AppCompatEditText.class);
        target.totalBatteryVoltET = Utils.findRequiredViewAsType(source, R.id.totalBatteryVoltET, "field 'totalBatteryVoltET'", AppCompatEditText.class);
        target.totalBatteryCapacityET = Utils.findRequiredViewAsType(source, R.id.totalBatteryCapacityET, "field 'totalBatteryCapacityET'", AppCompatEditText.class);
        target.totalDischargeAmpET = Utils.findRequiredViewAsType(source, R.id.totalDischargeAmpET, "field 'totalDischargeAmpET'", AppCompatEditText.class);
        target.totalDischargeCET = Utils.findRequiredViewAsType(source, R.id.totalDischargeCET, "field 'totalDischargeCET'", AppCompatEditText.class);
        target.batteryCRatingCSwitch = Utils.findRequiredViewAsType(source, R.id.batteryCRatingCSwitch, "field 'batteryCRatingCSwitch'", SwitchCompat.class);
        target.batteryCRatingAmpSwitch = Utils.findRequiredViewAsType(source, R.id.batteryCRatingAmpSwitch, "field 'batteryCRatingAmpSwitch'", SwitchCompat.class);
        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        BatteryCombinationActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views, so any later use of
        // them from the activity fails with a NullPointerException.
        target.seriesBatteryET = null;
        target.parallelBatteryET = null;
        target.eachBatteryVoltageET = null;
        target.eachBatteryCapacityET = null;
        target.eachBatteryCRatingCET = null;
        target.eachBatteryCRatingAmpET = null;
        target.totalBatteryVoltET = null;
        target.totalBatteryCapacityET = null;
        target.totalDischargeAmpET = null;
        target.totalDischargeCET = null;
        target.batteryCRatingCSwitch = null;
        target.batteryCRatingAmpSwitch = null;
        target.calculateBT = null;
    }
}
