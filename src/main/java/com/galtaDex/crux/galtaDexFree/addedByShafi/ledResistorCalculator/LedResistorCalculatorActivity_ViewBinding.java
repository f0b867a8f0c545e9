/*
 * Performs ButterKnife's view binding for LedResistorCalculatorActivity. The constructor resolves
 * every annotated field from the given root view by ID and checks its type. unbind nulls the same
 * fields again and may run only once. Any change to a @BindView field in the activity needs a
 * matching line in both methods, or the field is never set or never cleared.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.ledResistorCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class LedResistorCalculatorActivity_ViewBinding implements Unbinder {
  private LedResistorCalculatorActivity target;

  /**
   * source is the view searched for every ID. target keeps the activity so unbind can later clear
   * the same fields.
   */
  public LedResistorCalculatorActivity_ViewBinding(LedResistorCalculatorActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the layout or has another class. A broken
    // layout therefore fails here, before onCreate goes on to use the fields.
    target.vccET = Utils.findRequiredViewAsType(source, R.id.vccET, "field 'vccET'", AppCompatEditText.class);
    target.vfET = Utils.findRequiredViewAsType(source, R.id.vfET, "field 'vfET'", AppCompatEditText.class);
    target.rET = Utils.findRequiredViewAsType(source, R.id.rET, "field 'rET'", AppCompatEditText.class);
    target.ifET = Utils.findRequiredViewAsType(source, R.id.ifET, "field 'ifET'", AppCompatEditText.class);
    target.prET = Utils.findRequiredViewAsType(source, R.id.prET, "field 'prET'", AppCompatEditText.class);
    target.pledET = Utils.findRequiredViewAsType(source, R.id.pledET, "field 'pledET'", AppCompatEditText.class);
    target.vccSP = Utils.findRequiredViewAsType(source, R.id.vccSP, "field 'vccSP'", AppCompatSpinner.class);
    target.vfSP = Utils.findRequiredViewAsType(source, R.id.vfSP, "field 'vfSP'", AppCompatSpinner.class);
    target.rSP = Utils.findRequiredViewAsType(source, R.id.rSP, "field 'rSP'", AppCompatSpinner.class);
    target.ifSP = Utils.findRequiredViewAsType(source, R.id.ifSP, "field 'ifSP'", AppCompatSpinner.class);
    target.prSP = Utils.findRequiredViewAsType(source, R.id.prSP, "field 'prSP'", AppCompatSpinner.class);
    target.pledSP = Utils.findRequiredViewAsType(source, R.id.pledSP, "field 'pledSP'", AppCompatSpinner.class);
    // The preset LED spinner is bound like the prefix spinners, though its listener works from the
    // activity's own preset array rather than from a snapshot.
    target.standardLedSP = Utils.findRequiredViewAsType(source, R.id.standardLedSP, "field 'standardLedSP'", AppCompatSpinner.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    // Both mode switches are required views, since onCalculateClick and the preset listener read
    // their checked state.
    target.rSwitch = Utils.findRequiredViewAsType(source, R.id.rSwitch, "field 'rSwitch'", SwitchCompat.class);
    target.ifSwitch = Utils.findRequiredViewAsType(source, R.id.ifSwitch, "field 'ifSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    LedResistorCalculatorActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    // Clears each bound view in the same order as the constructor, so the activity stops referring
    // to views from the old layout.
    target.vccET = null;
    target.vfET = null;
    target.rET = null;
    target.ifET = null;
    target.prET = null;
    target.pledET = null;
    target.vccSP = null;
    target.vfSP = null;
    target.rSP = null;
    target.ifSP = null;
    target.prSP = null;
    target.pledSP = null;
    target.standardLedSP = null;
    target.calculateBT = null;
    target.rSwitch = null;
    target.ifSwitch = null;
  }
}
