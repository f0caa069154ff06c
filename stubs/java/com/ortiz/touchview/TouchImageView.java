// Stand-in for the TouchImageView library (com.ortiz.touchview.TouchImageView): an ImageView that
// shows its drawable fit-centred and lets the user zoom it (pinch, double tap) and pan it while
// zoomed, through an image Matrix. A touch listener set on it receives every event after the zoom
// handling. currentZoom = 1 at fit; zoomedRect = visible part of the drawable in 0..1 coordinates.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoom and pan are not saved in instance state, so they are lost when the activity is recreated,
 * unlike the library, which restores them.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private Matrix imageMatrix;
    private float currentZoom = 1f;
    private int drawableWidth;
    private int drawableHeight;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    @Nullable
    private OnTouchListener userTouchListener;

    public TouchImageView(Context context) {
        this(context, null, 0);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageMatrix = new Matrix();
        // Only fit-centre is supported; the library also honours other scale types such as
        // CENTER_CROP.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap jumps straight to the new zoom; the library animates the change.
                if (isZoomed()) {
                    fitToView();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            // There is no fling here, so panning stops with the finger; the library keeps
            // scrolling after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isZoomed() && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
        super.setOnTouchListener((view, event) -> {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            if (userTouchListener != null) {
                userTouchListener.onTouch(view, event);
            }
            return true;
        });
        onDrawableChanged();
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return Math.abs(currentZoom - 1f) > 0.001f;
    }

    /** Short name under which a subclass asks the same question as isZoomed (its sibling uses isZoomed). */
    public boolean a() {
        return isZoomed();
    }

    /** The visible part of the drawable, as fractions (0..1) of its width and height. */
    public RectF getZoomedRect() {
        if (drawableWidth <= 0 || drawableHeight <= 0 || getWidth() == 0 || getHeight() == 0) {
            return new RectF(0f, 0f, 1f, 1f);
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float tx = values[Matrix.MTRANS_X];
        float ty = values[Matrix.MTRANS_Y];
        float contentWidth = drawableWidth * scale;
        float contentHeight = drawableHeight * scale;
        return new RectF(clamp(-tx / contentWidth), clamp(-ty / contentHeight),
                clamp((getWidth() - tx) / contentWidth), clamp((getHeight() - ty) / contentHeight));
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (imageMatrix != null) {
            onDrawableChanged();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    /** A drawable of a new size is shown fit-centred; one of the same size keeps the zoom. */
    private void onDrawableChanged() {
        Drawable drawable = getDrawable();
        int width = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int height = drawable != null ? drawable.getIntrinsicHeight() : 0;
        if (width != drawableWidth || height != drawableHeight) {
            drawableWidth = width;
            drawableHeight = height;
            fitToView();
        } else {
            applyMatrix();
        }
    }

    private void fitToView() {
        imageMatrix.reset();
        currentZoom = 1f;
        if (drawableWidth > 0 && drawableHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            float fitScale = Math.min((float) getWidth() / drawableWidth, (float) getHeight() / drawableHeight);
            imageMatrix.setScale(fitScale, fitScale);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Zoom is held to 1..3 at once; the library lets a pinch overshoot these limits and then
        // animates back.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * factor));
        float applied = newZoom / currentZoom;
        currentZoom = newZoom;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        applyMatrix();
    }

    /** Centres the drawable on an axis where it is smaller than the view, else keeps the view covered. */
    private void applyMatrix() {
        if (drawableWidth > 0 && drawableHeight > 0) {
            float[] values = new float[9];
            imageMatrix.getValues(values);
            float scale = values[Matrix.MSCALE_X];
            float dx = fixTranslation(values[Matrix.MTRANS_X], getWidth(), drawableWidth * scale);
            float dy = fixTranslation(values[Matrix.MTRANS_Y], getHeight(), drawableHeight * scale);
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private static float fixTranslation(float translation, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - translation;
        }
        if (translation > 0) {
            return -translation;
        }
        if (translation < viewSize - contentSize) {
            return viewSize - contentSize - translation;
        }
        return 0;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
