/*
 * Binds the activity's spinner field to its view by id in the constructor and clears it again in
 * unbind, which may be called only once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.reactanceCalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class ReactanceActivity_ViewBinding implements Unbinder {
  private ReactanceActivity target;

  public ReactanceActivity_ViewBinding(ReactanceActivity target, View source) {
    this.target = target;

    target.reactanceChoosingSP = Utils.findRequiredViewAsType(source, R.id.reactanceChoosingSP, "field 'reactanceChoosingSP'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ReactanceActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reactanceChoosingSP = null;
  }
}
