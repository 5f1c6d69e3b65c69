/*
 * Shows one sensor reading as text beside a unit label, inflating its two text views into itself.
 * setDisplayParams sets the number pattern and the unit text, and each onValuesChanged formats the
 * reading's value with the current pattern. Until params arrive the pattern is "#", so 1013.6
 * shows as 1014.
 */
package com.cymeria.providerstools.widget.digital;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.ViewIds;

import app.resources.sensor.data.SensorValues;

import java.text.DecimalFormat;

/**
 * The reading as text, in the DisplayParams' number format, beside its unit.
 */
public class CompactDigitalView extends LinearLayout implements DisplayParamsView {

    private TextView valueText;
    private TextView unitText;
    private DecimalFormat decimalFormat = new DecimalFormat("#");

    public CompactDigitalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactDigitalView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompactDigitalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // With attachToRoot set to true this view becomes the layout's parent, so the ids below
        // are found among its own children.
        LayoutInflater.from(context).inflate(R.layout.compact_digital_view, this, true);
        valueText = findViewById(ViewIds.value);
        unitText = findViewById(ViewIds.unit);
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        setTextValue(decimalFormat.format(values.getValue()));
    }

    @Override
    public void setDisplayParams(DisplayParams displayParams) {
        // The value already on screen keeps its old format until the next reading.
        decimalFormat = new DecimalFormat(displayParams.getDecimalFormat());
        unitText.setText(displayParams.getMeasurementUnit());
    }

    public void setTextValue(String value) {
        valueText.setText(value);
    }

    public void setUnitVisible(boolean visible) {
        // GONE frees the label's space in the row instead of leaving a gap.
        unitText.setVisibility(visible ? VISIBLE : GONE);
    }
}
