/*
 * Wires the fragment's view fields to views looked up by id in the inflated layout, and clears
 * them again. The constructor runs inside ButterKnife.bind during onCreateView and assigns each
 * package-private field. unbind, called from onDestroyView, nulls them all and may run only once
 * per binding instance.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class NonInvertingSummingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null on unbind, which marks the binding as cleared.
   */
  private NonInvertingSummingFragment target;

  public NonInvertingSummingFragment_ViewBinding(NonInvertingSummingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent from the
    // layout or the view has another type, so a layout change surfaces when the fragment's view is
    // created.
    target.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
    target.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.rfET = Utils.findRequiredViewAsType(source, R.id.rfET, "field 'rfET'", AppCompatEditText.class);
    target.rgET = Utils.findRequiredViewAsType(source, R.id.rgET, "field 'rgET'", AppCompatEditText.class);
    target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    target.invertingGainET = Utils.findRequiredViewAsType(source, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
    target.nonInvertingGainET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainET, "field 'nonInvertingGainET'", AppCompatEditText.class);
    target.invertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
    target.nonInvertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainInDbET, "field 'nonInvertingGainInDbET'", AppCompatEditText.class);
    target.v1SP = Utils.findRequiredViewAsType(source, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
    target.v2SP = Utils.findRequiredViewAsType(source, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.rfSP = Utils.findRequiredViewAsType(source, R.id.rfSP, "field 'rfSP'", AppCompatSpinner.class);
    target.rgSP = Utils.findRequiredViewAsType(source, R.id.rgSP, "field 'rgSP'", AppCompatSpinner.class);
    target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.rfSwitch = Utils.findRequiredViewAsType(source, R.id.rfSwitch, "field 'rfSwitch'", SwitchCompat.class);
    target.rgSwitch = Utils.findRequiredViewAsType(source, R.id.rgSwitch, "field 'rgSwitch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  /**
   * Releases every view reference so the old view hierarchy is not held by the fragment after its
   * view is destroyed.
   */
  @Override
  public void unbind() {
    NonInvertingSummingFragment target = this.target;
    // A second unbind on the same instance throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial run leaves the binding marked as
    // cleared.
    this.target = null;

    // After this point any fragment code that reads these fields gets null, so listeners must not
    // outlive the view.
    target.v1ET = null;
    target.v2ET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.rfET = null;
    target.rgET = null;
    target.voutET = null;
    target.invertingGainET = null;
    target.nonInvertingGainET = null;
    target.invertingGainInDbET = null;
    target.nonInvertingGainInDbET = null;
    target.v1SP = null;
    target.v2SP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.rfSP = null;
    target.rgSP = null;
    target.voutSP = null;
    target.rfSwitch = null;
    target.rgSwitch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
  }
}
