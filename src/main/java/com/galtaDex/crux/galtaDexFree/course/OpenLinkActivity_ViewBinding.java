/*
 * Connects OpenLinkActivity's wvLink and progressBar fields to views in a source view, and clears
 * them on unbind. Once unbind has run, the target is dropped and a second call throws.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;

public class OpenLinkActivity_ViewBinding implements Unbinder {
  private OpenLinkActivity target;

  public OpenLinkActivity_ViewBinding(OpenLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if wvLink or progressBar is missing from source or has another
    // type.
    target.wvLink = Utils.findRequiredViewAsType(source, R.id.wvLink, "field 'wvLink'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OpenLinkActivity target = this.target;
    // Blocks a second unbind after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvLink = null;
    target.progressBar = null;
  }
}
