/*
 * Binds the views of the decibel converter screen to fields of DecibelConverterUpdatedActivity and
 * clears them again. The constructor looks up twelve views in the given root by resource id, casts
 * each to its widget type and stores it on the activity. unbind() nulls the same fields and drops
 * the activity reference, so it may run only once per binding.
 */
package com.galtaDex.crux.galtaDexFree.DecibelConverter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class DecibelConverterUpdatedActivity_ViewBinding implements Unbinder {
  private DecibelConverterUpdatedActivity target;

  /**
   * Each lookup goes through Butter Knife's findRequiredViewAsType, which throws if the id is
   * absent from the layout or the view is not of the requested class. The quoted field name is
   * used only in that error message.
   */
  public DecibelConverterUpdatedActivity_ViewBinding(DecibelConverterUpdatedActivity target,
      View source) {
    this.target = target;

    target.quantityChoosingSP = Utils.findRequiredViewAsType(source, R.id.quantityChoosingSP, "field 'quantityChoosingSP'", AppCompatSpinner.class);
    target.refValSP = Utils.findRequiredViewAsType(source, R.id.refValSP, "field 'refValSP'", AppCompatSpinner.class);
    target.variableValSP = Utils.findRequiredViewAsType(source, R.id.variableValSP, "field 'variableValSP'", AppCompatSpinner.class);
    target.decibelET = Utils.findRequiredViewAsType(source, R.id.decibelET, "field 'decibelET'", AppCompatEditText.class);
    target.refValueET = Utils.findRequiredViewAsType(source, R.id.refValueET, "field 'refValueET'", AppCompatEditText.class);
    target.variableValET = Utils.findRequiredViewAsType(source, R.id.variableValET, "field 'variableValET'", AppCompatEditText.class);
    // The field name and the resource id differ here: variableFieldNameTV is filled from the view
    // with id variableValNameTV.
    target.variableFieldNameTV = Utils.findRequiredViewAsType(source, R.id.variableValNameTV, "field 'variableFieldNameTV'", AppCompatTextView.class);
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.infoTV, "field 'infoTV'", AppCompatTextView.class);
    target.gainET = Utils.findRequiredViewAsType(source, R.id.gainET, "field 'gainET'", AppCompatEditText.class);
    target.decibelSwitch = Utils.findRequiredViewAsType(source, R.id.decibelSwitch, "field 'decibelSwitch'", SwitchCompat.class);
    target.variableValSwitch = Utils.findRequiredViewAsType(source, R.id.variableValSwitch, "field 'variableValSwitch'", SwitchCompat.class);
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field is cleared before the views are nulled. A second unbind()
    // then finds null and throws instead of silently passing.
    DecibelConverterUpdatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quantityChoosingSP = null;
    target.refValSP = null;
    target.variableValSP = null;
    target.decibelET = null;
    target.refValueET = null;
    target.variableValET = null;
    target.variableFieldNameTV = null;
    target.infoTV = null;
    target.gainET = null;
    target.decibelSwitch = null;
    target.variableValSwitch = null;
    target.calculateBT = null;
  }
}
