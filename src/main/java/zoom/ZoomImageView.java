/*
 * Keeps a single Matrix as the whole picture transform. fitToView resets it whenever the drawable
 * or the view size changes. Pinches post a clamped scale about the gesture focus, and drags post a
 * translation. After every change keepOnView shifts the matrix so the picture stays framed. The
 * zoom field tracks scale relative to the fitted picture, and the 1x floor and the maxZoom cap are
 * compared against it.
 */
package zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture starts fitted to the view. Pinching zooms it between 1x and the cap
 * that setMaxZoom sets, and dragging moves the zoomed picture, whose edges stay on the view.
 */
public class ZoomImageView extends ImageView {

    private final Matrix imageMatrix = new Matrix();
    private final PointF lastTouch = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Starts at 1, so until setMaxZoom is called every pinch clamps back to 1x, and dragging,
     * which needs zoom above 1, stays off.
     */
    private float maxZoom = 1f;
    private float zoom = 1f;

    public ZoomImageView(Context context) {
        super(context);
        // The MATRIX scale type makes the view draw through the image matrix, which every method
        // below edits.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the proposed zoom. At 6x, a pinch factor of 1.5 would give 9 but stops at
                // maxZoom 8. At 1.2x, a factor of 0.5 stops at 1.
                float newZoom = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), maxZoom));
                // Only the ratio actually applied goes into the matrix: 8 / 6 ≈ 1.333 in the first
                // case, not 1.5, so the matrix scale and zoom stay in step.
                float factor = newZoom / zoom;
                zoom = newZoom;
                // Scaling about the focus keeps the point between the fingers fixed on screen,
                // before keepOnView recentres or closes gaps.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepOnView();
                return true;
            }
        });
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so it can track two-finger gestures, and the drag
        // handling below then runs on the same event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down becomes the one that drags.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger, outside a pinch, and when zoomed in; at 1x the
                // fitted picture has nowhere to move.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && zoom > 1f) {
                    imageMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    keepOnView();
                }
                // Updated even when no drag happens, so the first move after a pinch does not jump
                // by the distance covered during it.
                lastTouch.set(event.getX(), event.getY());
                break;
        }
        // Returning true claims the gesture, so later MOVE and UP events keep arriving.
        return true;
    }

    /** Shows the whole picture centred in the view, at 1x. */
    private void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fits the intrinsic size inside the view: a 2000 × 1000 picture in a 1000 × 1000 view
        // gives min(0.5, 1.0) = 0.5.
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        imageMatrix.setScale(scale, scale);
        // Centres the scaled picture: (1000 - 0.5 × 2000) / 2 = 0 horizontally and (1000 - 500) /
        // 2 = 250 vertically.
        imageMatrix.postTranslate((getWidth() - scale * drawable.getIntrinsicWidth()) / 2,
                (getHeight() - scale * drawable.getIntrinsicHeight()) / 2);
        // The fitted scale counts as 1x, so maxZoom 8 means eight times the fitted size, not eight
        // times the intrinsic size.
        zoom = 1f;
        setImageMatrix(imageMatrix);
    }

    /** Centres the picture on an axis where it is smaller than the view, else closes any gap. */
    private void keepOnView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Maps the drawable's intrinsic rectangle through the matrix to find where the picture
        // lies on screen now.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        imageMatrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                correction(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(imageMatrix);
    }

    /**
     * Returns the shift for one axis. If the picture fits, it centres it: start 100 and end 500 in
     * size 1000 give (1000 - 400) / 2 - 100 = 200. Otherwise a gap at the start returns -start, a
     * gap at the end returns size - end, and with no gap it returns 0.
     */
    private static float correction(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
