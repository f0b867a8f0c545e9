/*
 * Stand-in for Facebook Audience Network's MediaView (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. A plain, empty FrameLayout
 * where a native ad's media would show.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
