/*
 * Wires the transistor calculator activity's views into its fields and releases them again. The
 * constructor looks up every view by id under the source root and assigns it to the same-named
 * field: sixteen edit texts, one button, fifteen spinners, a container layout, a switch and a
 * card. unbind nulls exactly those fields and drops the activity reference, so any field added to
 * one method must also be added to the other.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.transistorCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class TransistorCalculatorActivity_ViewBinding implements Unbinder {
  private TransistorCalculatorActivity target;

  /**
   * Every lookup is required, so if the layout lacks any of these ids or holds a different view
   * type, construction throws and no partial binding is kept.
   */
  public TransistorCalculatorActivity_ViewBinding(TransistorCalculatorActivity target,
      View source) {
    this.target = target;

    // Numeric input fields come first. Each one except bitaET has a same-prefixed spinner bound
    // further down.
    target.veeET = Utils.findRequiredViewAsType(source, R.id.veeET, "field 'veeET'", AppCompatEditText.class);
    target.vccET = Utils.findRequiredViewAsType(source, R.id.vccET, "field 'vccET'", AppCompatEditText.class);
    target.r1ET = Utils.findRequiredViewAsType(source, R.id.r1ET, "field 'r1ET'", AppCompatEditText.class);
    target.r2ET = Utils.findRequiredViewAsType(source, R.id.r2ET, "field 'r2ET'", AppCompatEditText.class);
    target.vbInputET = Utils.findRequiredViewAsType(source, R.id.vbInputET, "field 'vbInputET'", AppCompatEditText.class);
    target.rcET = Utils.findRequiredViewAsType(source, R.id.rcET, "field 'rcET'", AppCompatEditText.class);
    target.reET = Utils.findRequiredViewAsType(source, R.id.reET, "field 'reET'", AppCompatEditText.class);
    target.bitaET = Utils.findRequiredViewAsType(source, R.id.bitaET, "field 'bitaET'", AppCompatEditText.class);
    target.xET = Utils.findRequiredViewAsType(source, R.id.xET, "field 'xET'", AppCompatEditText.class);
    target.powerET = Utils.findRequiredViewAsType(source, R.id.powerET, "field 'powerET'", AppCompatEditText.class);
    target.vbET = Utils.findRequiredViewAsType(source, R.id.vbET, "field 'vbET'", AppCompatEditText.class);
    target.veET = Utils.findRequiredViewAsType(source, R.id.veET, "field 'veET'", AppCompatEditText.class);
    target.vcET = Utils.findRequiredViewAsType(source, R.id.vcET, "field 'vcET'", AppCompatEditText.class);
    target.icET = Utils.findRequiredViewAsType(source, R.id.icET, "field 'icET'", AppCompatEditText.class);
    target.ibET = Utils.findRequiredViewAsType(source, R.id.ibET, "field 'ibET'", AppCompatEditText.class);
    target.ieET = Utils.findRequiredViewAsType(source, R.id.ieET, "field 'ieET'", AppCompatEditText.class);
    // The single action button.
    target.calculateBT = Utils.findRequiredViewAsType(source, R.id.calculateBT, "field 'calculateBT'", AppCompatButton.class);
    // Spinners paired by prefix with the edit texts above, from veeSP through ieSP.
    target.veeSP = Utils.findRequiredViewAsType(source, R.id.veeSP, "field 'veeSP'", AppCompatSpinner.class);
    target.vccSP = Utils.findRequiredViewAsType(source, R.id.vccSP, "field 'vccSP'", AppCompatSpinner.class);
    target.r1SP = Utils.findRequiredViewAsType(source, R.id.r1SP, "field 'r1SP'", AppCompatSpinner.class);
    target.r2SP = Utils.findRequiredViewAsType(source, R.id.r2SP, "field 'r2SP'", AppCompatSpinner.class);
    target.vbInputSP = Utils.findRequiredViewAsType(source, R.id.vbInputSP, "field 'vbInputSP'", AppCompatSpinner.class);
    target.rcSP = Utils.findRequiredViewAsType(source, R.id.rcSP, "field 'rcSP'", AppCompatSpinner.class);
    target.reSP = Utils.findRequiredViewAsType(source, R.id.reSP, "field 'reSP'", AppCompatSpinner.class);
    target.xSP = Utils.findRequiredViewAsType(source, R.id.xSP, "field 'xSP'", AppCompatSpinner.class);
    target.powerSP = Utils.findRequiredViewAsType(source, R.id.powerSP, "field 'powerSP'", AppCompatSpinner.class);
    target.vbSP = Utils.findRequiredViewAsType(source, R.id.vbSP, "field 'vbSP'", AppCompatSpinner.class);
    target.veSP = Utils.findRequiredViewAsType(source, R.id.veSP, "field 'veSP'", AppCompatSpinner.class);
    target.vcSP = Utils.findRequiredViewAsType(source, R.id.vcSP, "field 'vcSP'", AppCompatSpinner.class);
    target.icSP = Utils.findRequiredViewAsType(source, R.id.icSP, "field 'icSP'", AppCompatSpinner.class);
    target.ibSP = Utils.findRequiredViewAsType(source, R.id.ibSP, "field 'ibSP'", AppCompatSpinner.class);
    target.ieSP = Utils.findRequiredViewAsType(source, R.id.ieSP, "field 'ieSP'", AppCompatSpinner.class);
    // Layout pieces, not inputs: the R1/R2 container, the switch next to it, and the card holding
    // the base-voltage field.
    target.r1r2ContainerLL = Utils.findRequiredViewAsType(source, R.id.r1r2ContainerLL, "field 'r1r2ContainerLL'", LinearLayoutCompat.class);
    target.rReplaceSwitch = Utils.findRequiredViewAsType(source, R.id.rReplaceSwitch, "field 'rReplaceSwitch'", SwitchCompat.class);
    target.vbContainerCV = Utils.findRequiredViewAsType(source, R.id.vbContainerCV, "field 'vbContainerCV'", CardView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    TransistorCalculatorActivity target = this.target;
    // A repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order, so the activity keeps no
    // references to the views after unbinding.
    target.veeET = null;
    target.vccET = null;
    target.r1ET = null;
    target.r2ET = null;
    target.vbInputET = null;
    target.rcET = null;
    target.reET = null;
    target.bitaET = null;
    target.xET = null;
    target.powerET = null;
    target.vbET = null;
    target.veET = null;
    target.vcET = null;
    target.icET = null;
    target.ibET = null;
    target.ieET = null;
    target.calculateBT = null;
    target.veeSP = null;
    target.vccSP = null;
    target.r1SP = null;
    target.r2SP = null;
    target.vbInputSP = null;
    target.rcSP = null;
    target.reSP = null;
    target.xSP = null;
    target.powerSP = null;
    target.vbSP = null;
    target.veSP = null;
    target.vcSP = null;
    target.icSP = null;
    target.ibSP = null;
    target.ieSP = null;
    target.r1r2ContainerLL = null;
    target.rReplaceSwitch = null;
    target.vbContainerCV = null;
  }
}
