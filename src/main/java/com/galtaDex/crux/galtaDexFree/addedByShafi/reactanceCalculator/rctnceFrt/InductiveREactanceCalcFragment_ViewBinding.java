/*
 * Looks up each view the fragment declares with @BindView by its id, casts it to the field's type
 * and stores it in that fragment field. ButterKnife.bind reaches this class through the fragment's
 * class name. Utils.findRequiredViewAsType fails when an id is absent from the layout or names a
 * view of another type. unbind reverses the assignments, and the bindings can be cleared only
 * once.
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

public class InductiveREactanceCalcFragment_ViewBinding implements Unbinder {

  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private InductiveREactanceCalcFragment fragment;

  public InductiveREactanceCalcFragment_ViewBinding(InductiveREactanceCalcFragment fragment, View view) {
    this.fragment = fragment;
    fragment.inductanceET = Utils.findRequiredViewAsType(view, R.id.inductanceET, "field 'inductanceET'", AppCompatEditText.class);
    fragment.frequencyET = Utils.findRequiredViewAsType(view, R.id.frequencyET, "field 'frequencyET'", AppCompatEditText.class);
    fragment.reactanceET = Utils.findRequiredViewAsType(view, R.id.reactanceET, "field 'reactanceET'", AppCompatEditText.class);
    fragment.inductanceSP = Utils.findRequiredViewAsType(view, R.id.inductanceSP, "field 'inductanceSP'", AppCompatSpinner.class);
    fragment.frequencySP = Utils.findRequiredViewAsType(view, R.id.frequencySP, "field 'frequencySP'", AppCompatSpinner.class);
    fragment.reactanceSP = Utils.findRequiredViewAsType(view, R.id.reactanceSP, "field 'reactanceSP'", AppCompatSpinner.class);
    fragment.inductanceSwitch = Utils.findRequiredViewAsType(view, R.id.inductanceSwitch, "field 'inductanceSwitch'", SwitchCompat.class);
    fragment.frequencySwitch = Utils.findRequiredViewAsType(view, R.id.frequencySwitch, "field 'frequencySwitch'", SwitchCompat.class);
    fragment.reactanceSwitch = Utils.findRequiredViewAsType(view, R.id.reactanceSwitch, "field 'reactanceSwitch'", SwitchCompat.class);
    fragment.calculateBT = Utils.findRequiredViewAsType(view, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    InductiveREactanceCalcFragment target = this.fragment;
    // A second unbind finds the reference gone and throws, which is why the fragment nulls its
    // Unbinder after use.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.inductanceET = null;
    target.frequencyET = null;
    target.reactanceET = null;
    target.inductanceSP = null;
    target.frequencySP = null;
    target.reactanceSP = null;
    target.inductanceSwitch = null;
    target.frequencySwitch = null;
    target.reactanceSwitch = null;
    target.calculateBT = null;
  }
}
