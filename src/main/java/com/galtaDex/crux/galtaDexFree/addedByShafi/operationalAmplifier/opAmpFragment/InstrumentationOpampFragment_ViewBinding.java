/*
 * Wires the views of an inflated layout into an InstrumentationOpampFragment's fields and later
 * clears them. The constructor looks up each id under the given root view, casts it to the
 * declared widget type and stores it straight into the fragment. unbind sets those same fields
 * back to null and drops the target. The two are paired: construct once for each inflated view,
 * and unbind once when that view is torn down.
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

/**
 * Holds the fragment only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class InstrumentationOpampFragment_ViewBinding implements Unbinder {
  private InstrumentationOpampFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws an IllegalStateException
   * if the id is absent under view or the view is not of the requested class. A layout missing any
   * of these ids therefore fails here rather than at first use. The quoted field descriptions only
   * feed that error message.
   */
  public InstrumentationOpampFragment_ViewBinding(InstrumentationOpampFragment target,
      View view) {
    this.target = target;

    target.v1ET = Utils.findRequiredViewAsType(view, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
    target.v2ET = Utils.findRequiredViewAsType(view, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(view, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(view, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.r3ET = Utils.findRequiredViewAsType(view, R.id.r3ET, "field 'r3ET'", AppCompatEditText.class);
    target.rgET = Utils.findRequiredViewAsType(view, R.id.rgET, "field 'rgET'", AppCompatEditText.class);
    target.voutET = Utils.findRequiredViewAsType(view, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    target.invertingGainET = Utils.findRequiredViewAsType(view, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
    target.invertingGainInDbET = Utils.findRequiredViewAsType(view, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
    target.v1SP = Utils.findRequiredViewAsType(view, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
    target.v2SP = Utils.findRequiredViewAsType(view, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(view, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(view, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.r3SP = Utils.findRequiredViewAsType(view, R.id.r3SP, "field 'r3SP'", AppCompatSpinner.class);
    target.rgSP = Utils.findRequiredViewAsType(view, R.id.rgSP, "field 'rgSP'", AppCompatSpinner.class);
    target.voutSP = Utils.findRequiredViewAsType(view, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    target.v1Switch = Utils.findRequiredViewAsType(view, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
    target.v2Switch = Utils.findRequiredViewAsType(view, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
    target.r1Switch = Utils.findRequiredViewAsType(view, R.id.r1Switch, "field 'r1Switch'", SwitchCompat.class);
    target.r2Switch = Utils.findRequiredViewAsType(view, R.id.r2Switch, "field 'r2Switch'", SwitchCompat.class);
    target.r3Switch = Utils.findRequiredViewAsType(view, R.id.r3Switch, "field 'r3Switch'", SwitchCompat.class);
    target.rgSwitch = Utils.findRequiredViewAsType(view, R.id.rgSwitch, "field 'rgSwitch'", SwitchCompat.class);
    target.voutSwitch = Utils.findRequiredViewAsType(view, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(view, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  /**
   * The target is read and nulled before the fields are cleared, so a second call hits the null
   * check and throws instead of silently doing nothing. Afterwards each field set in the
   * constructor is null on the fragment, and code that still touches one gets a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    InstrumentationOpampFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v1ET = null;
    target.v2ET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.r3ET = null;
    target.rgET = null;
    target.voutET = null;
    target.invertingGainET = null;
    target.invertingGainInDbET = null;
    target.v1SP = null;
    target.v2SP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.r3SP = null;
    target.rgSP = null;
    target.voutSP = null;
    target.v1Switch = null;
    target.v2Switch = null;
    target.r1Switch = null;
    target.r2Switch = null;
    target.r3Switch = null;
    target.rgSwitch = null;
    target.voutSwitch = null;
    target.calculateBT = null;
  }
}
