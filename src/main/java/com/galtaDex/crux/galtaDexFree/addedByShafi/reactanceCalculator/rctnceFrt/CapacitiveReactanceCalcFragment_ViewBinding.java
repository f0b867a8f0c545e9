/*
 * Connects each of the fragment's ten annotated view fields to the view with the same id in the
 * inflated layout, and nulls them again on unbind. The fragment creates this through
 * ButterKnife.bind in onCreateView and calls unbind from onDestroyView, so the fields hold views
 * only between those two callbacks.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator.rctnceFrt;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class CapacitiveReactanceCalcFragment_ViewBinding implements Unbinder {
  private CapacitiveReactanceCalcFragment target;

  public CapacitiveReactanceCalcFragment_ViewBinding(CapacitiveReactanceCalcFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted text names the field
    // in the failure message when it does not.
    target.capacitanceET = Utils.findRequiredViewAsType(source, R.id.capacitanceET, "field 'capacitanceET'", AppCompatEditText.class);
    target.frequencyET = Utils.findRequiredViewAsType(source, R.id.frequencyET, "field 'frequencyET'", AppCompatEditText.class);
    target.reactanceET = Utils.findRequiredViewAsType(source, R.id.reactanceET, "field 'reactanceET'", AppCompatEditText.class);
    target.capacitanceSP = Utils.findRequiredViewAsType(source, R.id.capacitanceSP, "field 'capacitanceSP'", AppCompatSpinner.class);
    target.frequencySP = Utils.findRequiredViewAsType(source, R.id.frequencySP, "field 'frequencySP'", AppCompatSpinner.class);
    target.reactanceSP = Utils.findRequiredViewAsType(source, R.id.reactanceSP, "field 'reactanceSP'", AppCompatSpinner.class);
    target.capacitanceSwitch = Utils.findRequiredViewAsType(source, R.id.capacitanceSwitch, "field 'capacitanceSwitch'", SwitchCompat.class);
    target.frequencySwitch = Utils.findRequiredViewAsType(source, R.id.frequencySwitch, "field 'frequencySwitch'", SwitchCompat.class);
    target.reactanceSwitch = Utils.findRequiredViewAsType(source, R.id.reactanceSwitch, "field 'reactanceSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CapacitiveReactanceCalcFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null and must not be used until the next
    // onCreateView binds them again.
    target.capacitanceET = null;
    target.frequencyET = null;
    target.reactanceET = null;
    target.capacitanceSP = null;
    target.frequencySP = null;
    target.reactanceSP = null;
    target.capacitanceSwitch = null;
    target.frequencySwitch = null;
    target.reactanceSwitch = null;
    target.calculateBT = null;
  }
}
