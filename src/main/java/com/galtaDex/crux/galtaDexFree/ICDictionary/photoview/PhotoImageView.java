/*
 * An ImageView that hands its touch handling and matrix to a PhotoViewAttacher and refits the
 * picture whenever the drawable changes.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms its picture by pinch, double tap and drag (through PhotoViewAttacher).
 */
public class PhotoImageView extends AppCompatImageView {

    private final PhotoViewAttacher attacher;

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The superclass constructor can set a drawable from XML before attacher is assigned, so
        // the null check is needed; after that, update refits the new drawable.
        super.setImageDrawable(drawable);
        if (attacher != null) attacher.update();
    }
}
