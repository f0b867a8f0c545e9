/*
 * Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView (the library is not served
 * here). The app calls no PhotoView member, only ImageView ones, so this is a plain
 * AppCompatImageView with the constructors code and layouts need; it does not zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
