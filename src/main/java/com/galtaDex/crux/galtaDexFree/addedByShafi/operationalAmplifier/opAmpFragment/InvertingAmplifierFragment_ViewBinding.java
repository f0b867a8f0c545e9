/*
 * Wires the views of the inverting amplifier layout into the matching fields of
 * InvertingAmplifierFragment and clears them again. The constructor looks up each id in the source
 * view and assigns it, cast to the expected widget type. unbind gives the view references back
 * exactly once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class InvertingAmplifierFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings that are already cleared.
   */
  private InvertingAmplifierFragment target;

  public InvertingAmplifierFragment_ViewBinding(InvertingAmplifierFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking an id or holding a different widget type fails
    // here, and the quoted field name identifies which one.
    target.vinET = Utils.findRequiredViewAsType(source, R.id.vinET, "field 'vinET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    target.vinSP = Utils.findRequiredViewAsType(source, R.id.vinSP, "field 'vinSP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.vinSwitch = Utils.findRequiredViewAsType(source, R.id.vinSwitch, "field 'vinSwitch'", SwitchCompat.class);
    target.r1Switch = Utils.findRequiredViewAsType(source, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
    target.r2Switch = Utils.findRequiredViewAsType(source, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    target.gainET = Utils.findRequiredViewAsType(source, R.id.gainET, "field 'gainET'", AppCompatEditText.class);
    target.gainInDbET = Utils.findRequiredViewAsType(source, R.id.gainInDbET, "field 'gainInDbET'", AppCompatEditText.class);
    target.ivCircuit = Utils.findRequiredViewAsType(source, R.id.ivCircuit, "field 'ivCircuit'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    InvertingAmplifierFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the guard above.
    this.target = null;

    // Nulling every field drops references to the destroyed view tree, so the fragment must not
    // touch these fields after unbind.
    target.vinET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.voutET = null;
    target.vinSP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.voutSP = null;
    target.vinSwitch = null;
    target.r1Switch = null;
    target.r2Switch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
    target.gainET = null;
    target.gainInDbET = null;
    target.ivCircuit = null;
  }
}
