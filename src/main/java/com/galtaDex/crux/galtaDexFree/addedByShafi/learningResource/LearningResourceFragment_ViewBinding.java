/*
 * Performs ButterKnife's view binding for LearningResourceFragment. The constructor looks up the
 * RecyclerView in the given root view and stores it in the fragment's field. unbind clears that
 * field and may run only once.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi.learningResource;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class LearningResourceFragment_ViewBinding implements Unbinder {
  private LearningResourceFragment fragment;

  public LearningResourceFragment_ViewBinding(LearningResourceFragment fragment, View source) {
    this.fragment = fragment;
    // Throws if the view is absent or of another type, so a layout without learningResourceRV
    // fails at bind time.
    fragment.learningResourceRV = Utils.findRequiredViewAsType(source, R.id.learningResourceRV, "field 'learningResourceRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearningResourceFragment fragment = this.fragment;
    if (fragment == null) {
      // A second unbind is treated as misuse and throws instead of being ignored.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.learningResourceRV = null;
  }
}
