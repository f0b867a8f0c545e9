/*
 * Fills and clears the two RecyclerView fields of a CalcFragmentLatest from a view tree. The
 * constructor looks up both ids under source, throwing if either is missing or of the wrong type.
 * unbind sets the fields and its own target reference back to null.
 */
package com.galtaDex.crux.galtaDexFree;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CalcFragmentLatest_ViewBinding implements Unbinder {
  private CalcFragmentLatest target;

  public CalcFragmentLatest_ViewBinding(CalcFragmentLatest target, View source) {
    this.target = target;

    target.offLineCalRV = Utils.findRequiredViewAsType(source, R.id.offlineCalcRV, "field 'offLineCalRV'", RecyclerView.class);
    target.onlineCalcRV = Utils.findRequiredViewAsType(source, R.id.onlineCalcRV, "field 'onlineCalcRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CalcFragmentLatest target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offLineCalRV = null;
    target.onlineCalcRV = null;
  }
}
