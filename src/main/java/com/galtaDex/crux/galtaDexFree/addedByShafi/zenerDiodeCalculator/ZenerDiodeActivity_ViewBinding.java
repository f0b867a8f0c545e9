/*
 * Connects ZenerDiodeActivity's annotated view fields to the views of its inflated layout, and
 * later clears them. ButterKnife.bind(this) in the activity's onCreate locates this class by its
 * name and runs the constructor with the activity and the activity's window view. That is why bind
 * must follow setContentView: each lookup requires the view to exist already. unbind() works once
 * and throws on any later call.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.zenerDiodeCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class ZenerDiodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its presence is what marks the bindings as
     * still live.
     */
    private ZenerDiodeActivity target;

    public ZenerDiodeActivity_ViewBinding(ZenerDiodeActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws, naming the quoted field, if the id is absent from
        // the source view or the view is not of the requested class. A layout missing any of these
        // ids therefore stops the activity during bind.
        target.maxInputVoltageET = Utils.findRequiredViewAsType(source, R.id.maxInputVoltageET, "field 'maxInputVoltageET'", AppCompatEditText.class);
        target.minInputVoltageET = Utils.findRequiredViewAsType(source, R.id.minInputVoltageET, "field 'minInputVoltageET'", AppCompatEditText.class);
        target.outputVoltageET = Utils.findRequiredViewAsType(source, R.id.outputVoltageET, "field 'outputVoltageET'", AppCompatEditText.class);
        target.loadCurrentET = Utils.findRequiredViewAsType(source, R.id.loadCurrentET, "field 'loadCurrentET'", AppCompatEditText.class);
        target.zenerVoltageET = Utils.findRequiredViewAsType(source, R.id.zenerVoltageET, "field 'zenerVoltageET'", AppCompatEditText.class);
        target.zenerPowerET = Utils.findRequiredViewAsType(source, R.id.zenerPowerET, "field 'zenerPowerET'", AppCompatEditText.class);
        target.resistanceET = Utils.findRequiredViewAsType(source, R.id.resistanceET, "field 'resistanceET'", AppCompatEditText.class);
        target.resistancePowerET = Utils.findRequiredViewAsType(source, R.id.resistancePowerET, "field 'resistancePowerET'", AppCompatEditText.class);

        // Spinners go through the same required lookup, so a wrong widget type in the layout fails
        // here rather than at first use.
        target.maxInputVoltageSP = Utils.findRequiredViewAsType(source, R.id.maxInputVoltageSP, "field 'maxInputVoltageSP'", AppCompatSpinner.class);
        target.minInputVoltageSP = Utils.findRequiredViewAsType(source, R.id.minInputVoltageSP, "field 'minInputVoltageSP'", AppCompatSpinner.class);
        target.outputVoltageSP = Utils.findRequiredViewAsType(source, R.id.outputVoltageSP, "field 'outputVoltageSP'", AppCompatSpinner.class);
        target.loadCurrentSP = Utils.findRequiredViewAsType(source, R.id.loadCurrentSP, "field 'loadCurrentSP'", AppCompatSpinner.class);
        target.zenerVoltageSP = Utils.findRequiredViewAsType(source, R.id.zenerVoltageSP, "field 'zenerVoltageSP'", AppCompatSpinner.class);
        target.zenerPowerSP = Utils.findRequiredViewAsType(source, R.id.zenerPowerSP, "field 'zenerPowerSP'", AppCompatSpinner.class);
        target.resistanceSP = Utils.findRequiredViewAsType(source, R.id.resistanceSP, "field 'resistanceSP'", AppCompatSpinner.class);
        target.resistancePowerSP = Utils.findRequiredViewAsType(source, R.id.resistancePowerSP, "field 'resistancePowerSP'", AppCompatSpinner.class);


        target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);

    }

    @Override
    public void unbind() {
        // The reference is copied, checked and cleared before any field is touched, so a repeated
        // call reports "Bindings already cleared." instead of nulling the fields again.
        ZenerDiodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Afterwards the activity's view fields are null, so its calculate(), showResult() and
        // spinner listeners would fail if run after unbinding.
        target.maxInputVoltageET = null;
        target.minInputVoltageET = null;
        target.outputVoltageET = null;
        target.loadCurrentET = null;
        target.zenerVoltageET = null;
        target.zenerPowerET = null;
        target.resistanceET = null;
        target.resistancePowerET = null;

        target.maxInputVoltageSP = null;
        target.minInputVoltageSP = null;
        target.outputVoltageSP = null;
        target.loadCurrentSP = null;
        target.zenerVoltageSP = null;
        target.zenerPowerSP = null;
        target.resistanceSP = null;
        target.resistancePowerSP = null;

        target.calculateBT = null;

    }
}
