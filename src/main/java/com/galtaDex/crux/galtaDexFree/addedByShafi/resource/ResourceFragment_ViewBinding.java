/*
 * Attaches the fragment's list field to its view and detaches it again. The constructor finds the
 * RecyclerView by id under the given root and stores it on the target. unbind clears both the
 * field and the saved target reference.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.resource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type throws here instead of leaving the
    // field null.
    target.resourceRV = Utils.findRequiredViewAsType(source, R.id.resourceRV, "field 'resourceRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourceRV = null;
  }
}
