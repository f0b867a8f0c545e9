/*
 * Looks up OpAmpActivity's spinner by id in the given root view and assigns it to the field;
 * unbind() clears it and throws IllegalStateException if called a second time.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.operationalAmplifier;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class OpAmpActivity_ViewBinding implements Unbinder {
  private OpAmpActivity target;

  public OpAmpActivity_ViewBinding(OpAmpActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not an AppCompatSpinner.
    target.amplifierChoosingSP = Utils.findRequiredViewAsType(source, R.id.amplifierChoosingSP, "field 'amplifierChoosingSP'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    OpAmpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amplifierChoosingSP = null;
  }
}
