/*
 * Builds synthetic touch events by hand, feeds them straight to the view's onTouchEvent and reads
 * back the image matrix to check scale and translation. setUp gives every test a fresh view with a
 * max zoom of 4, laid out at 400 x 300, and the asserted cap of 10 is that 4 times the fitted 2.5.
 * pinch strings touch calls into one whole two-finger gesture, so each pinch starts and ends with
 * no finger down.
 */
package zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torvovo.com.clculosdefresamento.R;

/**
 * Pinch zooms between 1x and the cap; a drag moves only a zoomed picture, whose edges stay on the
 * view. The 160 x 120 picture fits a 400 x 300 view at scale 2.5.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomImageViewTest {

    private ZoomImageView view;
    /**
     * Every event uses this as both its down time and its event time; touch raises it by 10 ms
     * first, so a gesture's times strictly increase.
     */
    private long downTime;

    @Before
    public void setUp() {
        view = new ZoomImageView(Robolectric.buildActivity(Activity.class).setup().get());
        view.setImageResource(R.drawable.cossinete);
        view.setMaxZoom(4f);
        view.layout(0, 0, 400, 300);
        downTime = SystemClock.uptimeMillis();
    }

    /**
     * Copies the view's matrix before reading its nine values, so each call gives a snapshot.
     */
    private float[] matrix() {
        float[] values = new float[9];
        new Matrix(view.getImageMatrix()).getValues(values);
        return values;
    }

    private void touch(int action, float... xy) {
        // Coordinates come as x, y pairs, one pair per finger, and pointer ids run 0, 1 in that
        // order.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        downTime += 10;
        view.onTouchEvent(MotionEvent.obtain(downTime, downTime, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** Two fingers on a horizontal line through the centre move from one span to the other. */
    private void pinch(float fromSpan, float toSpan) {
        touch(MotionEvent.ACTION_DOWN, 200 - fromSpan / 2, 150);
        // The action carries pointer index 1, so the view sees a second finger join while the
        // event lists both fingers.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                200 - fromSpan / 2, 150, 200 + fromSpan / 2, 150);
        for (int step = 1; step <= 10; step++) {
            // Spans step linearly: for 300 to 600, step 5 gives 450 and step 10 lands exactly on
            // 600.
            float span = fromSpan + (toSpan - fromSpan) * step / 10;
            touch(MotionEvent.ACTION_MOVE, 200 - span / 2, 150, 200 + span / 2, 150);
        }
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                200 - toSpan / 2, 150, 200 + toSpan / 2, 150);
        touch(MotionEvent.ACTION_UP, 200 - toSpan / 2, 150);
    }

    @Test
    public void pinchZoomsBetweenOneTimesAndTheCap() {
        assertEquals(2.5f, matrix()[Matrix.MSCALE_X], 0.001f);

        pinch(300, 600);
        float zoomed = matrix()[Matrix.MSCALE_X];
        assertTrue(zoomed > 3f && zoomed < 10f);

        // A tenfold span would ask for a scale of 25, which the cap holds at 10.
        pinch(300, 3000);
        assertEquals(10f, matrix()[Matrix.MSCALE_X], 0.001f);

        // Shrinking below the starting span pulls the scale back to the fitted 2.5 and no lower.
        pinch(3000, 200);
        assertEquals(2.5f, matrix()[Matrix.MSCALE_X], 0.001f);
    }

    @Test
    public void dragMovesOnlyAZoomedPictureAndKeepsItsEdgesOnTheView() {
        float[] fitted = matrix();
        // At the fitted scale, a 60 px drag must leave the translation unchanged.
        touch(MotionEvent.ACTION_DOWN, 200, 150);
        touch(MotionEvent.ACTION_MOVE, 260, 150);
        touch(MotionEvent.ACTION_UP, 260, 150);
        assertEquals(fitted[Matrix.MTRANS_X], matrix()[Matrix.MTRANS_X], 0.001f);

        pinch(300, 600);
        float before = matrix()[Matrix.MTRANS_X];
        touch(MotionEvent.ACTION_DOWN, 200, 150);
        touch(MotionEvent.ACTION_MOVE, 230, 150);
        assertEquals(before + 30, matrix()[Matrix.MTRANS_X], 0.01f);

        // Dragging far right would pull the left edge inward, so the translation stops at 0, where
        // the picture's left edge meets the view's.
        touch(MotionEvent.ACTION_MOVE, 2000, 150);
        touch(MotionEvent.ACTION_UP, 2000, 150);
        assertEquals(0f, matrix()[Matrix.MTRANS_X], 0.001f);
    }
}
