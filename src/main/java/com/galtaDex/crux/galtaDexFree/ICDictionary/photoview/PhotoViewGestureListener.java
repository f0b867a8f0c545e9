/*
 * Handles tap gestures for a view driven by a PhotoViewAttacher. A double tap cycles the zoom
 * level around the tap point, and a confirmed single tap is reported to the attacher's photo or
 * view tap listeners. Attacher state is read at event time, and each handler returns false without
 * acting when no attacher is set.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewGestureListener
        implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher attacher;

    public PhotoViewGestureListener(PhotoViewAttacher attacher) {
        setAttacher(attacher);
    }

    public void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (attacher == null) return false;
        try {
            float scale = this.attacher.getScale();
            float x = e.getX();
            float y = e.getY();

            // Cycles from minimum to medium to maximum and back: with min 1, medium 1.75 and max
            // 3, a scale of 1 goes to 1.75, 1.75 goes to 3, and 3 or above returns to 1.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if ((scale >= attacher.getMediumScale())
                    && (scale < attacher.getMaximumScale())) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ex) {
            // ignored
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher == null) return false;
        ImageView imageView = attacher.getImageView();
        if (attacher.getOnPhotoTapListener() != null) {
            final RectF displayRect = attacher.getDisplayRect();
            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();
                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // Gives the tap position as a fraction of the displayed image: with left 100
                    // and width 400, a tap at x 300 gives 0.5.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();
                    attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult,
                            yResult);
                    return true;
                } else {
                    attacher.getOnPhotoTapListener().onOutsidePhotoTap();
                }
            }
        }
        // Reached for taps outside the photo or when no photo listener is set, so an outside tap
        // notifies both listeners; the raw view coordinates are passed.
        if (attacher.getOnViewTapListener() != null) {
            attacher.getOnViewTapListener().onViewTap(imageView, e.getX(),
                    e.getY());
        }
        return false;
    }
}
