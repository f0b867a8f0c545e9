/*
 * Keeps three matrices: the base matrix fits and centres the drawable in the view's padded area,
 * the supplementary matrix holds the user's zoom and pan, and their product is set on the
 * ImageView. Touches go to the scale detector first, and to the gesture detector only when no
 * pinch is in progress. Double taps go to PhotoViewGestureListener. Each layout pass and each
 * drawable change calls update, which refits the base matrix but keeps the zoom.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Pinch, double-tap and drag zoom for an ImageView: the drawable is fitted to the view, then
 * scaled between the minimum, medium and maximum scale.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * A scratch array reused by every getScale call, so reading the scale allocates nothing.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Pinch zoom is clamped to the range minScale to maxScale; a scale of 1 means the fitted size.
     */
    private float minScale = 1.0f, midScale = 1.75f, maxScale = 3.0f;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // MATRIX scale type is required for setImageMatrix to affect the drawing.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The listener is removed before it is added again on attach, so it is never registered
        // twice on the view's current tree observer.
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(PhotoViewAttacher.this);
                v.getViewTreeObserver().addOnGlobalLayoutListener(PhotoViewAttacher.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(PhotoViewAttacher.this);
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale: at 2.8 with a pinch factor of 1.2, the result is 3.36,
                // clamped to 3.0.
                float target = Math.max(minScale, Math.min(maxScale, getScale() * detector.getScaleFactor()));
                setScale(target, detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At or below minimum scale, drags are ignored and false is returned, so an
                // unzoomed image cannot be panned.
                if (getScale() <= minScale) return false;
                // onScroll's distances are the previous position minus the current one, so
                // negating them makes the image follow the finger.
                suppMatrix.postTranslate(-dx, -dy);
                update();
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(new PhotoViewGestureListener(this));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    /**
     * Only the supplementary matrix is read, so the value is the user's zoom relative to the
     * fitted size. Only scales and translations are ever posted, so MSCALE_X is the scale.
     */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Scales about the focal point (view coordinates); the change is applied at once. */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // The factor is relative to the current zoom: going from 1.5 to 3.0 posts a factor of 2
        // about the focal point.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        update();
    }

    public OnPhotoTapListener getOnPhotoTapListener() {
        return photoTapListener;
    }

    public OnViewTapListener getOnViewTapListener() {
        return viewTapListener;
    }

    /** The drawable's bounds on screen, or null while there is no drawable. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        // Starts from the drawable's intrinsic bounds and maps them through the combined base and
        // zoom matrix.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event so it can track the pointers. Keeping the gesture
        // detector out during a pinch stops a two-finger zoom from also being read as a drag.
        // Returning true consumes every event on the view.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onGlobalLayout() {
        update();
    }

    /** Refits the drawable to the view (after each layout) and applies the zoom. */
    public void update() {
        // The base matrix is reset first, so without a drawable or before the view has a size, it
        // stays as the identity.
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int h = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // A drawable without an intrinsic size, such as a plain colour, or a view not yet laid
        // out, skips the fitting step.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && w > 0 && h > 0) {
            // CENTER scales uniformly so the whole drawable fits, then centres it. A 2000×1000
            // picture in a 1000×1000 area becomes 1000×500, offset 250 down.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        imageView.setImageMatrix(getDrawMatrix());
    }

    private Matrix getDrawMatrix() {
        // The zoom is concatenated after the base fit, so pinch focus points and drag distances
        // act in view coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }
}
