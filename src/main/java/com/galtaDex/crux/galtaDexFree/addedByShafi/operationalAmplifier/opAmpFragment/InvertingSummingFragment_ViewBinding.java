/*
 * Connects the views of an inverting summing amplifier screen to the fields of
 * InvertingSummingFragment, and later releases them. The constructor looks up each view in the
 * inflated source by its resource id and assigns it to the field of the same name on the target.
 * unbind clears those same fields. Construction has to come first, and unbind can succeed only
 * once, because the first call drops the target reference.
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

public class InvertingSummingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private InvertingSummingFragment target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field if source
   * lacks the id or holds a view of another type, so the layout passed in must contain every id
   * below. Assignments run in order, so a failed lookup leaves the earlier fields already set.
   */
  public InvertingSummingFragment_ViewBinding(InvertingSummingFragment target, View source) {
    this.target = target;

    // Ten edit texts cover the inputs, the output and four gain readouts. Only the six
    // unit-bearing quantities (v1, v2, r1, r2, rf, vout) also get a spinner and a switch.
    target.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
    target.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.rfET = Utils.findRequiredViewAsType(source, R.id.rfET, "field 'rfET'", AppCompatEditText.class);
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
    target.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.v1Switch = Utils.findRequiredViewAsType(source, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
    target.v2Switch = Utils.findRequiredViewAsType(source, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
    target.r1Switch = Utils.findRequiredViewAsType(source, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
    target.r2Switch = Utils.findRequiredViewAsType(source, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
    target.rfSwitch = Utils.findRequiredViewAsType(source, R.id.rfSwitch, "field 'rfSwitch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    InvertingSummingFragment target = this.target;
    // A second call fails here instead of nulling the fields again. The local copy lets
    // this.target be cleared before the field resets below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment must not touch these views after
    // unbind.
    target.v1ET = null;
    target.v2ET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.rfET = null;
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
    target.voutSP = null;
    target.v1Switch = null;
    target.v2Switch = null;
    target.r1Switch = null;
    target.r2Switch = null;
    target.rfSwitch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
  }
}
