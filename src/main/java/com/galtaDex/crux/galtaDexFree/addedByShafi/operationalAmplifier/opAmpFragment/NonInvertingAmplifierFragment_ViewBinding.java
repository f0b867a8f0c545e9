/*
 * Connects the fifteen views of the non-inverting amplifier screen to
 * NonInvertingAmplifierFragment, and releases them again. The constructor resolves each id in the
 * inflated source and stores the typed view in the matching field, and unbind sets the same fields
 * back to null. ButterKnife.bind in the fragment's onCreateView produces this object, and its
 * onDestroyView calls unbind, so each bind is paired with one unbind.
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

public class NonInvertingAmplifierFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private NonInvertingAmplifierFragment target;

  /**
   * Each lookup throws IllegalStateException naming the field if source lacks the id or holds a
   * view of another type.
   */
  public NonInvertingAmplifierFragment_ViewBinding(NonInvertingAmplifierFragment target,
      View source) {
    this.target = target;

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
    // The two gain readouts are bound last. Order matters only in that a failed lookup leaves the
    // earlier fields already assigned.
    target.gainET = Utils.findRequiredViewAsType(source, R.id.gainET, "field 'gainET'", AppCompatEditText.class);
    target.gainInDbET = Utils.findRequiredViewAsType(source, R.id.gainInDbET, "field 'gainInDbET'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    NonInvertingAmplifierFragment target = this.target;
    // Rejects a repeated call, so unbind must run once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
