/*
 * Assigns AeronauticsCalcActivity's two annotated fields from views found by id in the given root
 * view, and clears them again in unbind().
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.onlineAeronauticsCalculator;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class AeronauticsCalcActivity_ViewBinding implements Unbinder {
  private AeronauticsCalcActivity target;

  public AeronauticsCalcActivity_ViewBinding(AeronauticsCalcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // so a layout mismatch fails here instead of surfacing later as a null field.
    target.aeronauticsCalcRV = Utils.findRequiredViewAsType(source, R.id.aeronauticsCalcRV, "field 'aeronauticsCalcRV'", RecyclerView.class);
    target.aeronauticsCalMainView = Utils.findRequiredViewAsType(source, R.id.aeronauticsCalMainView, "field 'aeronauticsCalMainView'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    AeronauticsCalcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind() call hits the check above and
    // throws.
    this.target = null;

    target.aeronauticsCalcRV = null;
    target.aeronauticsCalMainView = null;
  }
}
