/*
 * Stand-in for Facebook Audience Network's AdIconView (an ad service: the SDK fetches ads from
 * Facebook's servers, which can't be reached here). No ad ever loads. A plain, empty View where a
 * native ad's icon would show.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
