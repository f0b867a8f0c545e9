/*
 * Connects TopicContainerActivity's pager, dot indicator and banner container fields to views
 * found in a source view. unbind sets all three fields and the target to null. A second unbind
 * throws IllegalStateException.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaDex.crux.galtaDexFree.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class TopicContainerActivity_ViewBinding implements Unbinder {
  private TopicContainerActivity target;

  public TopicContainerActivity_ViewBinding(TopicContainerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if any of the three ids is missing from source or its view is
    // not of the requested type. The activity needs the pager, indicator and banner container all
    // present in its layout.
    target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topicViewPager, "field 'topicViewPager'", ViewPager.class);
    target.wormDotsIndicator = Utils.findRequiredViewAsType(source, R.id.wormDotsIndicator, "field 'wormDotsIndicator'", WormDotsIndicator.class);
    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicContainerActivity target = this.target;
    // The target becomes null after the first unbind, so this check lets the fields be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicViewPager = null;
    target.wormDotsIndicator = null;
    target.banner_container = null;
  }
}
