/*
 * Shows a rotating compass dial with the heading as text in its center, stacked in a FrameLayout.
 * Its default text size is 24 raw pixels rather than a converted sp size. Orientation readings go
 * through setAzimuth, which turns the CompassDial by the negated heading and rewrites the
 * CompassHeading text. The rotation field remembers the last applied angle. The view always
 * measures itself as a square on its smaller offered side.
 */
package com.cymeria.providerstools.widget.compass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.GaugeAttrs;
import com.cymeria.providerstools.ThemeAttr;
import sensor.data.OrientationData;
import app.resources.sensor.data.SensorValues;
import app.resources.style.util.MathUtils;
import app.resources.style.util.ThemeColorResolver;

public class CompassVariant extends FrameLayout implements DisplayParamsView {

    private CompassDial dial;
    private TextView valueText;
    private int rotation;
    private CompassHeading heading;

    public CompassVariant(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassVariant(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompassVariant(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // ViewGroups skip their own drawing by default; clearing that flag lets this view's
        // drawing run.
        setWillNotDraw(false);

        // The text and center-circle colors default to the theme's primary text color and
        // colorPrimary, with Color.RED passed as the fallback.
        int textColor = ThemeColorResolver.resolve(context, android.R.attr.textColorPrimary, Color.RED);
        int circleColor = ThemeColorResolver.resolve(context, ThemeAttr.colorPrimary, Color.RED);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Gauge, defStyleAttr, defStyleRes);

        final int count = a.getIndexCount();
        // The default of 24 is used as pixels, not sp, because it goes straight to setTextSize
        // with COMPLEX_UNIT_PX and does not scale with density.
        int textSize = 24;

        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == GaugeAttrs.Gauge_valueTextSize) {
                textSize = a.getDimensionPixelSize(attr, textSize);
            } else if (attr == GaugeAttrs.Gauge_valueTextColor) {
                textColor = a.getColor(attr, textColor);
            } else if (attr == GaugeAttrs.Gauge_gaugeCircleColor) {
                circleColor = a.getColor(attr, textColor);
            }
        }
        a.recycle();

        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setLayoutParams(p);

        valueText.setTextColor(textColor);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A sample heading plus a space is measured to size the dial's center circle, then the
        // text is cleared. measure(0, 0) passes UNSPECIFIED specs and returns the natural width.
        valueText.setText(new CompassHeading(context, 335).toString() + " ");
        valueText.measure(0, 0);
        int textWidth = valueText.getMeasuredWidth();
        valueText.setText("");

        // The dial reads its own Compass attributes from the same attrs and style. Its center
        // circle radius is half the measured sample width.
        dial = new CompassDial(context, attrs, defStyleAttr, defStyleRes);
        dial.setCircleRadius(textWidth / 2f);
        dial.setCircleColor(circleColor);

        // The dial is added first, so the heading text is drawn above it.
        addView(dial);
        addView(valueText);

        heading = new CompassHeading(context, 0);
        // rotation starts at 0, so this call returns early, and the text is set to that heading of 0
        // here.
        setAzimuth(0d);
        valueText.setText(heading.toString());
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        // values must be OrientationData, or the cast throws ClassCastException.
        OrientationData d = (OrientationData) values;
        setAzimuth(d.getAzimuth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sides take the smaller offered size, so an offer of 500 by 300 gives 300 by 300.
        // Children keep the measurement super gave them with the original specs.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measure = desiredWidth > desiredHeight ? desiredHeight : desiredWidth;
        setMeasuredDimension(measure, measure);
    }

    /**
     * Rounds to whole degrees and rotates the dial by the negated heading. Unchanged rounded
     * values skip the update. Negative headings show shifted: -30 becomes 330.
     */
    public void setAzimuth(double deviceHeading) {
        int azimuth = (int) MathUtils.round(deviceHeading, 0);
        int r = -azimuth;
        if (r == rotation) return;

        dial.setValue(r);
        rotation = r;
        // A heading of 0 or more is passed unchanged, and only a negative one gains 360.
        heading.setDegrees(azimuth < 0 ? 360 + azimuth : azimuth);
        valueText.setText(heading.toString());
    }

    @Override
    public void setDisplayParams(DisplayParams displayParams) {
    }
}
