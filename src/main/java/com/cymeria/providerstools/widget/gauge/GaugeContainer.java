/*
 * Stacks a dial scale and a needle in one FrameLayout and keeps the two in step. The constructor
 * picks the needle type from the gaugeStyle attribute and adds the scale before the needle, so the
 * needle is drawn on top. Range setters pass each bound to both children so the ticks and the
 * needle share one range, while setValue reaches only the needle.
 */
package com.cymeria.providerstools.widget.gauge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cymeria.providerstools.GaugeAttrs;

public class GaugeContainer extends FrameLayout {
    protected GaugeNeedle needle;
    protected GaugeScale scale;

    public GaugeContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GaugeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GaugeContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Gauge, defStyleAttr, defStyleRes);

        // Only style 1 changes anything, swapping in TriangleNeedle; 0 and any other value build
        // the plain GaugeNeedle.
        switch (ta.getInteger(GaugeAttrs.Gauge_gaugeStyle, 0)) {
            case 0:
                scale = new GaugeScale(context, attrs, defStyleAttr);
                needle = new GaugeNeedle(context, attrs, defStyleAttr);
                break;
            case 1:
                scale = new GaugeScale(context, attrs, defStyleAttr);
                needle = new TriangleNeedle(context, attrs, defStyleAttr);
                break;
            default:
                scale = new GaugeScale(context, attrs, defStyleAttr);
                needle = new GaugeNeedle(context, attrs, defStyleAttr);
        }
        ta.recycle();

        addView(scale);
        addView(needle);
        setWillNotDraw(false);
    }

    public void setGaugeMaxValue(int val) {
        needle.setGaugeMaxValue(val);
        scale.setMaxValue(val);
    }

    public void setGaugeMinValue(int val) {
        needle.setGaugeMinValue(val);
        scale.setMinValue(val);
    }

    /**
     * The scale truncates the float, so a bound of 99.9 labels the dial up to 99 while the needle
     * gets 99.9.
     */
    public void setMaxValue(float maxValue) {
        needle.setMaxValue(maxValue, false);
        scale.setMaxValue(maxValue);
    }

    public void setMinValue(float minValue) {
        needle.setMinValue(minValue, false);
        scale.setMinValue(minValue);
    }

    public void setValue(double v) {
        needle.setValue((float) v);
    }
}
