/*
 * Connects a fragment's widget fields to views in an inflated layout and later releases them, in
 * the Butter Knife binding pattern. The constructor looks up each required view in the given root
 * by id and stores it on the fragment: eleven edit texts, seven spinners, three switches and one
 * button. unbind() hands those references back as null and marks the binding as finished. The
 * intended order is to construct once after the layout exists and call unbind once; a second
 * unbind throws.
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

public class DifferentialAmplifierFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment while bindings are live; null means unbind has already run, and
   * unbind checks this before doing anything.
   */
  private DifferentialAmplifierFragment fragment;

  /**
   * source must be the inflated root that contains every id used below, since all lookups here are
   * required rather than optional.
   */
  public DifferentialAmplifierFragment_ViewBinding(DifferentialAmplifierFragment fragment,
      View source) {
    this.fragment = fragment;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing or
    // the view has another type, and the quoted text names the field in the message.
    fragment.v1ET = Utils.findRequiredViewAsType(source, R.id.v1ET, "field 'v1ET'", AppCompatEditText.class);
    fragment.v2ET = Utils.findRequiredViewAsType(source, R.id.v2ET, "field 'v2ET'", AppCompatEditText.class);
    fragment.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    fragment.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    fragment.rfET = Utils.findRequiredViewAsType(source, R.id.rfET, "field 'rfET'", AppCompatEditText.class);
    fragment.rgET = Utils.findRequiredViewAsType(source, R.id.rgET, "field 'rgET'", AppCompatEditText.class);
    fragment.voutET = Utils.findRequiredViewAsType(source, R.id.voutET, "field 'voutET'", AppCompatEditText.class);
    fragment.invertingGainET = Utils.findRequiredViewAsType(source, R.id.invertingGainET, "field 'invertingGainET'", AppCompatEditText.class);
    fragment.nonInvertingGainET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainET, "field 'nonInvertingGainET'", AppCompatEditText.class);
    fragment.invertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.invertingGainInDbET, "field 'invertingGainInDbET'", AppCompatEditText.class);
    fragment.nonInvertingGainInDbET = Utils.findRequiredViewAsType(source, R.id.nonInvertingGainInDbET, "field 'nonInvertingGainInDbET'", AppCompatEditText.class);
    fragment.v1SP = Utils.findRequiredViewAsType(source, R.id.v1SP, "field 'v1SP'", AppCompatSpinner.class);
    fragment.v2SP = Utils.findRequiredViewAsType(source, R.id.v2SP, "field 'v2SP'", AppCompatSpinner.class);
    fragment.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    fragment.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    fragment.rfSP = Utils.findRequiredViewAsType(source, R.id.rfSP, "field 'rfSP'", AppCompatSpinner.class);
    fragment.rgSP = Utils.findRequiredViewAsType(source, R.id.rgSP, "field 'rgSP'", AppCompatSpinner.class);
    fragment.voutSP = Utils.findRequiredViewAsType(source, R.id.voutSP, "field 'voutSP'", AppCompatSpinner.class);
    fragment.v1Switch = Utils.findRequiredViewAsType(source, R.id.v1Switch, "field 'v1Switch'", SwitchCompat.class);
    fragment.v2Switch = Utils.findRequiredViewAsType(source, R.id.v2Switch, "field 'v2Switch'", SwitchCompat.class);
    fragment.voutSwitch = Utils.findRequiredViewAsType(source, R.id.voutSwitch, "field 'voutSwitch'", SwitchCompat.class);
    // Assignments run in order, so a failed lookup leaves the earlier fields already set on the
    // fragment.
    fragment.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DifferentialAmplifierFragment fragment = this.fragment;
    // Makes a repeat unbind fail loudly instead of quietly nulling the fields a second time.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment first is what makes the check above trip on any later call.
    this.fragment = null;
    // After this point fragment code must not read these view fields until a new binding assigns
    // them again.
    fragment.v1ET = null;
    fragment.v2ET = null;
    fragment.r1ET = null;
    fragment.r2ET = null;
    fragment.rfET = null;
    fragment.rgET = null;
    fragment.voutET = null;
    fragment.invertingGainET = null;
    fragment.nonInvertingGainET = null;
    fragment.invertingGainInDbET = null;
    fragment.nonInvertingGainInDbET = null;
    fragment.v1SP = null;
    fragment.v2SP = null;
    fragment.r1SP = null;
    fragment.r2SP = null;
    fragment.rfSP = null;
    fragment.rgSP = null;
    fragment.voutSP = null;
    fragment.v1Switch = null;
    fragment.v2Switch = null;
    fragment.voutSwitch = null;
    fragment.calculateBT = null;
  }
}
