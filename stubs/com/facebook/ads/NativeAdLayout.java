/*
 * Stand-in for Facebook Audience Network's NativeAdLayout (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. A plain FrameLayout, the
 * frame layouts and the app put native ad content in.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
