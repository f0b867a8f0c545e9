/*
 * Connects ClassActivity's rvTutorials and toolbar fields to views found in a source view, and
 * clears them on unbind. The constructor fills both fields. unbind nulls them and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  /**
   * ButterKnife's findRequiredViewAsType fails with an exception if either id is missing from
   * source or is not of the expected type.
   */
  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    target.rvTutorials = Utils.findRequiredViewAsType(source, R.id.rvTutorials, "field 'rvTutorials'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ClassActivity target = this.target;
    // A null target means unbind already ran; this check makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTutorials = null;
    target.toolbar = null;
  }
}
