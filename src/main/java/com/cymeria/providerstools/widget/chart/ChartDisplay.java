/*
 * Plots a stream of single sensor readings as a scrolling line chart built on MPAndroidChart's
 * LineChart. The constructor reads the chart's XML attributes and turns off touch, the legend, the
 * description, the X axis and the right axis. It also fixes the left axis to the configured
 * minimum and maximum. Each reading from onValuesChanged goes through addEntry, which appends a
 * point to one data set created on first use and scrolls the view to keep the newest points in
 * sight. setDisplayParams can move the Y bounds later, and preview mode fills the chart with
 * random points at construction.
 */
package com.cymeria.providerstools.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.GaugeAttrs;
import com.cymeria.providerstools.ThemeAttr;
import app.resources.sensor.data.SensorValues;
import app.resources.sensor.listener.SensorValuesListener;
import app.resources.style.util.ThemeColorResolver;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Random;

public class ChartDisplay extends LineChart implements SensorValuesListener, DisplayParamsView {

    /**
     * Color of the line, its fill and its highlight. createDataSet reads it, so it must be set
     * before the first entry is added; the constructor does this before the preview loop.
     */
    private int lineColor;
    /**
     * Kept so setMinValue and setMaxValue can change the Y bounds after construction.
     */
    private YAxis leftAxis;

    /**
     * Y axis bounds. They default to 0 and 100, are overridden by chartMinimum and chartMaximum,
     * and also set the range of preview values.
     */
    private float maxValue = 100.0f;
    private float minValue = 0.0f;
    /**
     * Smallest and largest visible X span, counted in entries because each entry's X is its index.
     * Both default to 100, which fixes the window at 100 X units.
     */
    private int xRangeMinimum = 100;
    private int xRangeMaximum = 100;

    public ChartDisplay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultLineColor = ThemeColorResolver.resolve(context, ThemeAttr.colorSecondary, Color.RED);
        int defaultAxisColor = ThemeColorResolver.resolve(context, android.R.attr.textColorPrimary, Color.BLACK);
        lineColor = defaultLineColor;
        // Only attributes actually present are visited, through getIndexCount and getIndex, so
        // every attribute left unset keeps the default declared above.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Chart, 0, 0);
        final int count = a.getIndexCount();
        int axisColor = defaultAxisColor;
        int chartBackground = Color.TRANSPARENT;
        boolean chartShowGrid = true;
        boolean chartShowLabels = true;
        boolean chartShowFill = false;
        int chartFillColor = defaultLineColor;
        boolean previewMode = false;
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == GaugeAttrs.Chart_chartMinimum) {
                minValue = a.getFloat(attr, minValue);
            } else if (attr == GaugeAttrs.Chart_chartMaximum) {
                maxValue = a.getFloat(attr, maxValue);
            } else if (attr == GaugeAttrs.Chart_chartXRangeMinimum) {
                xRangeMinimum = a.getInteger(attr, xRangeMinimum);
            } else if (attr == GaugeAttrs.Chart_chartXRangeMaximum) {
                xRangeMaximum = a.getInteger(attr, xRangeMaximum);
            } else if (attr == GaugeAttrs.Chart_chartAxisTextColor) {
                axisColor = a.getColor(attr, axisColor);
            } else if (attr == GaugeAttrs.Chart_chartLineColor) {
                lineColor = a.getColor(attr, lineColor);
            } else if (attr == GaugeAttrs.Chart_chartBackground) {
                chartBackground = a.getColor(attr, chartBackground);
            } else if (attr == GaugeAttrs.Chart_chartShowGrid) {
                chartShowGrid = a.getBoolean(attr, chartShowGrid);
            } else if (attr == GaugeAttrs.Chart_chartShowLabels) {
                chartShowLabels = a.getBoolean(attr, chartShowLabels);
            } else if (attr == GaugeAttrs.Chart_chartFill) {
                chartShowFill = a.getBoolean(attr, chartShowFill);
            } else if (attr == GaugeAttrs.Chart_chartFillColor) {
                chartFillColor = a.getColor(attr, chartFillColor);
            } else if (attr == GaugeAttrs.Chart_chartPreviewMode) {
                previewMode = a.getBoolean(attr, previewMode);
            }
        }
        a.recycle();

        getDescription().setEnabled(false);

        // All interaction is off; the chart scrolls only through moveViewToX in addEntry.
        setTouchEnabled(false);
        setDragEnabled(false);
        setScaleEnabled(false);

        setDrawGridBackground(false);

        setPinchZoom(false);
        setBackgroundColor(chartBackground);

        // An empty LineData is installed up front, so addEntry normally finds data and only has to
        // create the data set.
        LineData data = new LineData();
        setData(data);

        getLegend().setEnabled(false);

        getXAxis().setEnabled(false);

        leftAxis = getAxisLeft();

        // Fixed bounds stop the axis from computing its range from the data, so the scale does not
        // follow the readings.
        leftAxis.setAxisMinimum(minValue);
        leftAxis.setAxisMaximum(maxValue);

        leftAxis.setDrawGridLines(chartShowGrid);
        leftAxis.setDrawAxisLine(chartShowGrid);
        leftAxis.setTextColor(axisColor);
        leftAxis.setDrawLabels(chartShowLabels);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        // fills the chart with random sample values in preview mode
        if (previewMode) {
            // Draws xRangeMaximum whole-number samples from minValue to maxValue inclusive; with 0
            // and 100, nextInt(101) gives 0 to 100. nextInt needs a positive bound, so maxValue -
            // minValue + 1 must truncate to at least 1, or this throws.
            Random random = new Random();
            for (int i = 0; i < xRangeMaximum; i++) {
                addEntry(minValue + random.nextInt((int) (maxValue - minValue + 1)));
            }
        }
    }

    /**
     * Builds the single line series with no point circles or value labels, a line width of 2, and
     * a fill alpha of 65 out of 255, all in lineColor.
     */
    private LineDataSet createDataSet() {
        LineDataSet dataSet = new LineDataSet(null, null);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(lineColor);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2.0f);
        dataSet.setFillAlpha(65);
        dataSet.setFillColor(lineColor);
        dataSet.setHighLightColor(lineColor);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    /**
     * Appends value as the next point of data set 0 and creates that set on the first call. The X
     * coordinate is the set's current count, so points get X 0, 1, 2 and so on. After the point is
     * added, both the data and the chart recompute their ranges, the visible window is set again
     * and the view scrolls to the newest X. No entries are removed here, so the set grows with
     * every reading.
     */
    public void addEntry(double value) {
        LineData data = getData();
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createDataSet();
                data.addDataSet(set);
            }
            // Index 0 puts the entry into that same first data set.
            data.addEntry(new Entry(set.getEntryCount(), (float) value), 0);
            data.notifyDataChanged();
            notifyDataSetChanged();
            setVisibleXRangeMaximum(xRangeMaximum);
            setVisibleXRangeMinimum(xRangeMinimum);
            moveViewToX(data.getEntryCount());
        }
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        float value = (float) values.getValue();
        addEntry(value);
    }

    @Override
    public void setDisplayParams(DisplayParams displayParams) {
        setMaxValue(displayParams.getMaxValue());
        setMinValue(displayParams.getMinValue());
    }

    /**
     * Updates both the stored bound and the axis. After construction the stored value is not read
     * again, so from then on the axis holds the effective bound.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        leftAxis.setAxisMaximum(maxValue);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        leftAxis.setAxisMinimum(minValue);
    }
}
