/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws the visible x window of data set 0 as a line, its values placed between the left axis
 * bounds (values beyond them on the edge). It has no touch handling, grid background or zoom, so
 * those settings are accepted and ignored.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private LineData data;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX;

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        // Only stores the data and redraws; the library's setData also recalculates the data
        // bounds and chart offsets.
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
    }

    public void notifyDataSetChanged() {
        // Only redraws; the library recomputes axis ranges and offsets from the data here.
        invalidate();
    }

    /**
     * Puts the window's left edge at xValue, as far as the entries reach: the window never starts
     * before the first entry nor ends after the last once the entries fill it.
     */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    /**
     * The window is the entries' x span, at least the visible minimum and at most the visible
     * maximum wide.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        // Draws only data set 0 and nothing below two entries; the library draws every data set.
        if (set == null || set.getEntryCount() < 2) return;
        float xMin = set.getEntryForIndex(0).getX();
        float xMax = set.getEntryForIndex(set.getEntryCount() - 1).getX();
        float range = Math.max(visibleXRangeMinimum, Math.min(visibleXRangeMaximum, xMax - xMin));
        float left = Math.max(xMin, Math.min(viewX, xMax - range));
        float yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();

        linePath.reset();
        boolean first = true;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() < left || e.getX() > left + range) continue;
            float y = Math.max(yMin, Math.min(yMax, e.getY()));
            float px = (e.getX() - left) / range * getWidth();
            float py = getHeight() - (y - yMin) / (yMax - yMin) * getHeight();
            if (first) {
                linePath.moveTo(px, py);
                first = false;
            } else {
                linePath.lineTo(px, py);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(linePath, linePaint);
    }
}
