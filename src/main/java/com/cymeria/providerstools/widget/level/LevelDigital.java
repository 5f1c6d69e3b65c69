/*
 * Shows the pitch and roll of each orientation reading as two labelled lines of text. They use the
 * number pattern and the unit from the last setDisplayParams call, which are "#" and no unit
 * before that call.
 */
package com.cymeria.providerstools.widget.level;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.StringIds;
import com.cymeria.providerstools.ViewIds;

import app.resources.sensor.data.SensorValues;
import sensor.data.OrientationData;

import java.text.DecimalFormat;

/**
 * Pitch and roll as text in its pitch_text and roll_text children, each after its label and in
 * the DisplayParams' number format and unit.
 */
public class LevelDigital extends LinearLayout implements DisplayParamsView {

    private TextView pitchText;
    private TextView rollText;
    private DecimalFormat decimalFormat = new DecimalFormat("#");
    private String unit = "";

    public LevelDigital(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pitchText = findViewById(ViewIds.pitch_text);
        // The children exist only after inflation, so the view must come from a layout that holds
        // both ids before any reading arrives.
        rollText = findViewById(ViewIds.roll_text);
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        OrientationData d = (OrientationData) values;
        // The unit follows the number without a space: with pattern "#.0" and unit "°", a pitch of
        // 12.34 shows as the label, a space and 12.3°.
        pitchText.setText(getResources().getString(StringIds.level_pitch) + " " + decimalFormat.format(d.getPitch()) + unit);
        rollText.setText(getResources().getString(StringIds.level_roll) + " " + decimalFormat.format(d.getRoll()) + unit);
    }

    @Override
    public void setDisplayParams(DisplayParams displayParams) {
        decimalFormat = new DecimalFormat(displayParams.getDecimalFormat());
        unit = displayParams.getMeasurementUnit();
    }
}
