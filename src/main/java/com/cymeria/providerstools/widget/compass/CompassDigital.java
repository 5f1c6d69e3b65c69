/*
 * Shows the compass heading as text in a compact digital view, converting each orientation
 * reading's azimuth to a heading with CompassHeading.
 */
package com.cymeria.providerstools.widget.compass;

import android.content.Context;
import android.util.AttributeSet;

import com.cymeria.providerstools.widget.digital.CompactDigitalView;

import sensor.data.OrientationData;
import app.resources.sensor.data.SensorValues;

public class CompassDigital extends CompactDigitalView {

    private CompassHeading heading;

    public CompassDigital(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompassDigital(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompassDigital(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        heading = new CompassHeading(context, 0f);
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        // values must be OrientationData, or the cast fails. A negative azimuth gets 360 added, so
        // -90 becomes 270, and the float value is passed on without rounding.
        OrientationData d = (OrientationData) values;
        float azimuth = (float) d.getAzimuth();
        azimuth = azimuth >= 0 ? azimuth : 360 + azimuth;
        heading.setDegrees(azimuth);
        setTextValue(heading.toString());
    }

    @Override
    protected void onFinishInflate() {
        // Runs after inflation, when the constructor has already created heading, so the initial
        // heading of 0 can be shown. setUnitVisible(false) is called here as well.
        super.onFinishInflate();
        setUnitVisible(false);
        setTextValue(heading.toString());
    }
}
