/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.components;

/**
 * A y axis: it keeps the bounds the line is drawn between and the label colour. The stand-in
 * draws no grid, axis line or labels, so their other settings are accepted and ignored.
 */
public class YAxis extends ComponentBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * Bounds default to 0 and 100 here; the library computes them from the data unless they are
     * set.
     */
    private float axisMinimum = 0f;
    private float axisMaximum = 100f;
    private int textColor;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setDrawLabels(boolean enabled) {
    }
}
