/*
 * Binds and unbinds MonostableCircuitFragment.imageView for ButterKnife. The constructor finds the
 * PhotoView by id in the inflated view and assigns it to the fragment, and unbind clears both that
 * field and the stored target.
 */
package com.galtaDex.crux.galtaDexFree.Calculator555;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.galtaDex.crux.galtaDexFree.R;

public class MonostableCircuitFragment_ViewBinding implements Unbinder {
  private MonostableCircuitFragment target;

  public MonostableCircuitFragment_ViewBinding(MonostableCircuitFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.monostable_circuit_image, "field 'imageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    MonostableCircuitFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
