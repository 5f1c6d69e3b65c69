/*
 * Connects the gauge to sensor data: each new reading moves the needle, and display parameters set
 * the range on scale and needle, the unit label and the needle's number format.
 */
package com.cymeria.providerstools.widget.gauge;

import android.content.Context;
import android.util.AttributeSet;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;

import app.resources.sensor.data.SensorValues;

import java.text.DecimalFormat;

public class GaugeDisplay extends GaugeContainer implements DisplayParamsView {

    public GaugeDisplay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GaugeDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GaugeDisplay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        setValue(values.getValue());
    }

    @Override
    public void setDisplayParams(DisplayParams params) {
        // Min is set before max; the scale's label step matches the new range only after both
        // calls.
        setGaugeMinValue(params.getMinValue());
        setGaugeMaxValue(params.getMaxValue());
        scale.setMeasurementUnit(params.getMeasurementUnit());
        // The pattern string goes straight to DecimalFormat, whose constructor throws
        // IllegalArgumentException on an invalid pattern.
        needle.setDecimalFormat(new DecimalFormat(params.getDecimalFormat()));
    }
}
