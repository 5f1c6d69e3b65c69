/*
 * Inflates each widget style as ThemeMapper hands it out, then gives its DisplayParamsView a
 * DisplayParams and a reading. It checks what a user would see: formatted text, the needle angle,
 * chart entries and axis bounds, compass headings and dial turn, and the level bubble's offset.
 * show lays the view out at 400 by 400 pixels so drawing has a size. drawn paints onto a bitmap
 * canvas and returns Robolectric's legacy canvas shadow, which records draw calls and exists only
 * in legacy graphics mode. Where only some calls matter, a test draws onto an anonymous Canvas
 * subclass that collects them.
 */
package com.cymeria.providerstools.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.ViewIds;
import com.cymeria.providerstools.theme.ThemeMapper;
import com.cymeria.providerstools.widget.chart.ChartDisplay;
import com.cymeria.providerstools.widget.compass.Compass;
import com.cymeria.providerstools.widget.compass.CompassHeading;
import com.cymeria.providerstools.widget.gauge.GaugeContainer;
import com.cymeria.providerstools.widget.gauge.TriangleNeedle;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.resources.sensor.data.SensorValues;
import sensor.data.OrientationData;
import sensor.data.ScalarData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/** Each widget style, inflated as ThemeMapper gives it, set up with DisplayParams and fed a reading. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WidgetStylesTest {

    private static View show(String style, DisplayParams params, SensorValues reading) {
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(ThemeMapper.getStyle(style), null);
        DisplayParamsView display = view.findViewById(ViewIds.display);
        display.setDisplayParams(params);
        // The reading arrives before measure and layout, so a display must accept values while it
        // is still unsized.
        display.onValuesChanged(reading);
        // EXACTLY forces 400 pixels whatever the layout params ask for, matching the bitmap size
        // in drawn.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 400, 400);
        return view;
    }

    /**
     * The shadow keeps draw calls in order, so tests can fetch the nth text, line or circle.
     */
    private static ShadowLegacyCanvas drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clockwise from straight up, in degrees, of the gauge's needle line. */
    private static double needleAngle(String style, int min, int max, double reading, String text) {
        // Child 1 of a gauge is its needle view, as the TriangleNeedle check in gauge_3 confirms.
        // Drawing that child alone means the first text and the first line drawn are the needle's,
        // and text is null when only the angle is checked.
        ViewGroup gauge = (ViewGroup) show(style, new DisplayParams(min, max, 0, 0, "#.#", ""), new ScalarData(reading));
        ShadowLegacyCanvas canvas = drawn(gauge.getChildAt(1));
        if (text != null) assertEquals(text, canvas.getDrawnTextEvent(0).text);
        ShadowCanvas.LinePaintHistoryEvent line = canvas.getDrawnLine(0);
        // atan2(dx, -dy) measures clockwise from up because screen y grows downward. A line from
        // (200,200) to (200,100) gives atan2(0,100) = 0, and a line to (300,200) gives 90.
        return Math.toDegrees(Math.atan2(line.stopX - line.startX, line.startY - line.stopY));
    }

    @Test
    public void digitalShowsTheReadingInItsFormatBesideTheUnit() {
        // With the "#.#" format, 21.46 rounds to one decimal and shows as 21.5.
        View view = show("digital_1", new DisplayParams(0, 100, 0, 0, "#.#", "°C"), new ScalarData(21.46));
        assertEquals("21.5", text(view, ViewIds.value));
        assertEquals("°C", text(view, ViewIds.unit));
    }

    @Test
    public void gaugeTurnsItsNeedleToTheReadingAndWritesIt() {
        // 50 is halfway through 0..100, so the needle points straight up; "#.#" drops the zero
        // decimal and writes "50".
        assertEquals(0, needleAngle("gauge_1", 0, 100, 50, "50"), 0.01);
        ViewGroup gauge3 = (ViewGroup) show("gauge_3", new DisplayParams(), new ScalarData(0));
        assertTrue(gauge3.getChildAt(1) instanceof TriangleNeedle);
    }

    @Test
    public void gaugeBuiltFromTwoArgumentsLabelsItsWholeRange() {
        // Built from the context and a null attribute set, as the two-argument constructor is,
        // with only the range set.
        GaugeContainer gauge = new GaugeContainer(RuntimeEnvironment.getApplication(), null);
        gauge.setMinValue(0);
        gauge.setMaxValue(25);
        // Only child 0, the dial face, is laid out and drawn, so it gets a size without the needle
        // being drawn.
        gauge.getChildAt(0).layout(0, 0, 400, 400);
        final List<String> labels = new ArrayList<>();
        gauge.getChildAt(0).draw(new Canvas() {
            @Override
            public void drawTextOnPath(String text, Path path, float hOffset, float vOffset, Paint paint) {
                labels.add(text);
            }
        });
        // The eleven labels are ten steps of 2.5, each rounded to a whole number with halves going
        // up: 2.5 shows as 3 and 7.5 as 8.
        assertEquals("[0, 3, 5, 8, 10, 13, 15, 18, 20, 23, 25]", labels.toString());
    }

    @Test
    public void needleSweepsFromMinus135DegreesAtTheMinimumTo135AtTheMaximum() {
        // These points and the midpoint fit a 270-degree sweep: 50 of 0..100 gives 0.5 × 270 − 135
        // = 0, and the ends of -20..100 give −135 and 135.
        assertEquals(-135, needleAngle("gauge_1", -20, 100, -20, null), 0.01);
        assertEquals(135, needleAngle("gauge_1", -20, 100, 100, null), 0.01);
    }

    @Test
    public void chartAddsEachReadingWithinItsBounds() {
        ChartDisplay chart = (ChartDisplay) show("chart_1", new DisplayParams(-20, 100, 0, 0, "#", ""), new ScalarData(12));
        // show fed 12 as entry 0, so this second reading gets index 1, and its x counts readings
        // rather than storing a value.
        chart.onValuesChanged(new ScalarData(30));
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        assertEquals(1f, set.getEntryForIndex(1).getX(), 0);
        assertEquals(30f, set.getEntryForIndex(1).getY(), 0);
        // The axis bounds come from the min and max in DisplayParams, not from the data, which
        // spans only 12 to 30.
        assertEquals(-20f, chart.getAxisLeft().getAxisMinimum(), 0);
        assertEquals(100f, chart.getAxisLeft().getAxisMaximum(), 0);
        // Built directly with an attribute set to check that the custom chartAxisTextColor
        // attribute reaches the left axis; the int literal is the same ARGB value as the string.
        ChartDisplay styled = new ChartDisplay(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.chartAxisTextColor, "#ff00ff00").build());
        assertEquals(0xff00ff00, styled.getAxisLeft().getTextColor());
    }

    @Test
    public void compassesShowTheHeadingAndTurnTheDialBack() {
        // A heading of −30 shows as 330, wrapped into 0–360 by adding 360, and lies in the NW
        // direction.
        OrientationData reading = new OrientationData(-30, 0, 0);
        for (String style : new String[]{"compass_1", "compass_2"}) {
            ViewGroup compass = (ViewGroup) show(style, new DisplayParams(), reading);
            assertEquals(style, "330° NW", ((TextView) compass.getChildAt(1)).getText().toString());
            // The dial's private field value is read by reflection and is expected to hold 30, the
            // negated heading, so renaming that field breaks the test.
            assertEquals(style, 30, (int) ReflectionHelpers.getField(compass.getChildAt(0), "value"));
        }
        View digital = show("compass_digital_1", new DisplayParams(), reading);
        assertEquals("330° NW", text(digital, ViewIds.value));
        // The digital compass writes the direction into the value text, so its unit view is
        // hidden.
        assertEquals(View.GONE, digital.findViewById(ViewIds.unit).getVisibility());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void compassValueTextTakesTheLayoutSizeOnceOnADenseScreen() {
        Compass compass = new Compass(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.valueTextSize, "20sp").build());
        assertEquals(60f, ((TextView) compass.getChildAt(1)).getTextSize(), 0.01);
    }

    @Test
    public void headingDirectionChangesHalfwayBetweenTheEightDirections() {
        // Each direction spans 45 degrees around its centre, so the changes fall at 22.5 and
        // 337.5. 359.6 rounds to 360, which is shown as "0° N".
        float[] degrees = {22, 23, 337, 338, 359.6f};
        String[] shown = {"22° N", "23° NE", "337° NW", "338° N", "0° N"};
        for (int i = 0; i < degrees.length; i++) {
            assertEquals(shown[i], new CompassHeading(RuntimeEnvironment.getApplication(), degrees[i]).toString());
        }
    }

    @Test
    public void levelShowsPitchAndRollAsTextAndAsABubbleOffCentre() {
        // Pitch 45 and roll −45.5 with "#.#" read "45" and "-45.5", each followed by the "°" unit.
        OrientationData reading = new OrientationData(0, 45, -45.5);
        DisplayParams params = new DisplayParams(0, 360, 0, 0, "#.#", "°");
        View digital = show("level_digital_1", params, reading);
        assertEquals("Pitch 45°", text(digital, ViewIds.pitch_text));
        assertEquals("Roll -45.5°", text(digital, ViewIds.roll_text));
        // The first circle drawn is the ring and the second is the bubble. With pitch 45 and roll
        // −45, a ring at (200,200) with radius 100 should put the bubble at (150,250).
        ShadowLegacyCanvas canvas = drawn(show("level_1", params, new OrientationData(0, 45, -45)));
        ShadowCanvas.CirclePaintHistoryEvent ring = canvas.getDrawnCircle(0);
        ShadowCanvas.CirclePaintHistoryEvent bubble = canvas.getDrawnCircle(1);
        assertEquals(ring.centerX - ring.radius / 2, bubble.centerX, 0.01);
        assertEquals(ring.centerY + ring.radius / 2, bubble.centerY, 0.01);
    }
}
