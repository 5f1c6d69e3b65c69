/*
 * Checks Ruler2Overlay in two ways. Through the app, it opens the ruler from the home list and
 * drags the lower circle two inches below the upper one. Standalone, it lays out a padded overlay
 * and checks where the lower circle sits. read calls onDraw with a Canvas subclass that keeps only
 * drawText strings, so labels are compared as a user reads them, without a bitmap. touch sends
 * single-pointer events at the overlay's horizontal centre.
 */
package com.cymeria.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.cymeria.bittools.HomeTest;
import com.cymeria.bittools.MainActivity;
import com.cymeria.bittools.R;
import com.cymeria.ruler.ruler2.Ruler2Overlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerTest {

    /** The texts the overlay draws, as a user reads them. */
    private static List<String> read(Ruler2Overlay overlay) {
        final List<String> texts = new ArrayList<>();
        overlay.onDraw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static void touch(Ruler2Overlay overlay, int action, float y) {
        // The arguments are downTime, eventTime, action, x, y and metaState.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, overlay.getWidth() / 2f, y, 0));
    }

    @Test
    public void draggingCircleChangesDistance() {
        MainActivity activity = HomeTest.start();
        // Row 8 of the home list is expected to open the ruler, which the destination check
        // confirms.
        HomeTest.row(activity, 8).performClick();
        assertEquals(R.id.ruler, HomeTest.destination(activity));

        Ruler2Overlay overlay = activity.findViewById(R.id.ruler_overlay);
        List<String> before = read(overlay);
        float top = overlay.getCircles()[0].getCenterY();
        // ydpi is pixels per inch along y, so 2 × ydpi is two inches on screen.
        float ydpi = overlay.getResources().getDisplayMetrics().ydpi;
        // The lower circle is dragged to two inches below the upper one.
        touch(overlay, MotionEvent.ACTION_DOWN, overlay.getCircles()[1].getCenterY());
        touch(overlay, MotionEvent.ACTION_MOVE, top + 2 * ydpi);
        touch(overlay, MotionEvent.ACTION_UP, top + 2 * ydpi);

        List<String> after = read(overlay);
        // Two inches is 2 × 2.54 = 5.08 cm.
        assertTrue(after.toString(), after.contains("5.08 cm") && after.contains("2.00 in"));
        // The old labels must lack 5.08 cm, so the new value comes from the drag.
        assertTrue(before.toString(), !before.contains("5.08 cm"));
    }

    @Test
    public void paddedOverlayKeepsTheBottomCircleInsideAndCentred() {
        Ruler2Overlay overlay = new Ruler2Overlay(RuntimeEnvironment.getApplication(), null);
        overlay.setPadding(0, 30, 0, 30);
        overlay.layout(0, 0, 400, 800);
        // Drawn once before the circles are read, since the test expects their positions to be set
        // by then.
        read(overlay);
        // ydpi / 25.4 is one millimetre in pixels. At 160 ydpi that is about 6.3, so the circle's
        // centre y would be near 793.7; the padding of 30 is not subtracted.
        float margin = overlay.getResources().getDisplayMetrics().ydpi / 25.4f;
        assertEquals(800 - margin, overlay.getCircles()[1].getCenterY(), 0.01);
        assertEquals(200, overlay.getCircles()[1].getCenterX(), 0.01);
    }
}
