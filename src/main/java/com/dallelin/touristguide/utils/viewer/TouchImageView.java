package com.dallelin.touristguide.utils.viewer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms with a pinch or a double tap and pans under the finger. The image is
 * first fitted inside the view; it never zooms out past that fit and never leaves the view's
 * edges, and a side smaller than the view stays centred.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix matrix = new Matrix();
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    // Zoom relative to the fitted image: 1 is fitted, MAX_ZOOM the closest.
    private float zoom = 1f;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap zooms in at the tap, or back to the fit when already zoomed.
                if (zoom > 1f) {
                    fitImage();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called by the ImageView constructor, before this view has a size.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Lets a parent ViewPager page only once the zoomed image is at its edge in that direction.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!mapBounds()) {
            return false;
        }
        return direction < 0 ? bounds.left < -1f : bounds.right > getWidth() + 1f;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        if (getWidth() == 0 || getHeight() == 0 || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        zoom = 1f;
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(zoom * factor, MAX_ZOOM));
        factor = target / zoom;
        zoom = target;
        matrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Moves the image back inside the view's edges (or centres it) and shows it.
     */
    private void applyMatrix() {
        if (!mapBounds()) {
            return;
        }
        matrix.postTranslate(clamp(bounds.left, bounds.right, getWidth()),
                clamp(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    // Puts the image's rectangle on screen into bounds; false when there is no image to map.
    private boolean mapBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        return true;
    }

    // The shift that keeps [start, end] covering [0, size], or centres it when it is shorter.
    private static float clamp(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0f;
    }
}
