/*
 * Re-exports the Gauge, Compass and Chart styleables from R, so the widget code can read its
 * attributes without importing R. Each int[] is the attribute set passed to
 * obtainStyledAttributes. The int fields that follow it are indexes into the TypedArray that call
 * returns, so an index is only meaningful with its own group's array.
 */
package com.cymeria.providerstools;

/**
 * The styleables the gauge, compass and chart views read (res/values/attrs_widgets.xml).
 */
public final class GaugeAttrs {

    /**
     * Pass this array when obtaining styled attributes for a gauge; the Gauge_ indexes below read
     * from the result.
     */
    public static final int[] Gauge = R.styleable.Gauge;
    /**
     * Indexes of the minValue and maxValue attributes in the Gauge array.
     */
    public static final int Gauge_minValue = R.styleable.Gauge_minValue;
    public static final int Gauge_maxValue = R.styleable.Gauge_maxValue;
    public static final int Gauge_measurementUnit = R.styleable.Gauge_measurementUnit;
    /**
     * Indexes of the start and end angle attributes.
     */
    public static final int Gauge_startAngle = R.styleable.Gauge_startAngle;
    public static final int Gauge_endAngle = R.styleable.Gauge_endAngle;
    /**
     * Indexes of the segment counts and then of the segment lengths.
     */
    public static final int Gauge_bigSegments = R.styleable.Gauge_bigSegments;
    public static final int Gauge_smallSegments = R.styleable.Gauge_smallSegments;
    public static final int Gauge_bigSegmentLength = R.styleable.Gauge_bigSegmentLength;
    public static final int Gauge_smallSegmentLength = R.styleable.Gauge_smallSegmentLength;
    /**
     * Indexes of the board text colour and board text size attributes.
     */
    public static final int Gauge_boardTextColor = R.styleable.Gauge_boardTextColor;
    public static final int Gauge_boardTextSize = R.styleable.Gauge_boardTextSize;
    public static final int Gauge_unitTextSize = R.styleable.Gauge_unitTextSize;
    /**
     * Indexes of splitInCircles and the two background colour attributes.
     */
    public static final int Gauge_splitInCircles = R.styleable.Gauge_splitInCircles;
    public static final int Gauge_gaugeBackgroundColor = R.styleable.Gauge_gaugeBackgroundColor;
    public static final int Gauge_gaugeSecondaryBackgroundColor = R.styleable.Gauge_gaugeSecondaryBackgroundColor;
    /**
     * Index of the gaugeStyle attribute.
     */
    public static final int Gauge_gaugeStyle = R.styleable.Gauge_gaugeStyle;
    /**
     * Indexes of the value text size and value text colour, and then of the gauge circle colour.
     */
    public static final int Gauge_valueTextSize = R.styleable.Gauge_valueTextSize;
    public static final int Gauge_valueTextColor = R.styleable.Gauge_valueTextColor;
    public static final int Gauge_gaugeCircleColor = R.styleable.Gauge_gaugeCircleColor;

    /**
     * Attribute set for the compass view; the Compass_ indexes below only apply to arrays obtained
     * with it.
     */
    public static final int[] Compass = R.styleable.Compass;
    /**
     * Indexes of the external circle attributes: show flag, colour and stroke width.
     */
    public static final int Compass_compassShowExternalCircle = R.styleable.Compass_compassShowExternalCircle;
    public static final int Compass_compassExternalCircleColor = R.styleable.Compass_compassExternalCircleColor;
    public static final int Compass_compassExternalCircleStrokeWidth = R.styleable.Compass_compassExternalCircleStrokeWidth;
    /**
     * Indexes of the internal circle attributes: show flag, colour and stroke width.
     */
    public static final int Compass_compassShowInternalCircles = R.styleable.Compass_compassShowInternalCircles;
    public static final int Compass_compassInternalCirclesColor = R.styleable.Compass_compassInternalCirclesColor;
    public static final int Compass_compassInternalCirclesStrokeWidth = R.styleable.Compass_compassInternalCirclesStrokeWidth;
    /**
     * Indexes of the segment attributes: show flag, stroke and colour.
     */
    public static final int Compass_compassShowSegments = R.styleable.Compass_compassShowSegments;
    public static final int Compass_compassSegmentStroke = R.styleable.Compass_compassSegmentStroke;
    public static final int Compass_compassSegmentColor = R.styleable.Compass_compassSegmentColor;
    /**
     * Indexes of the direction attributes: colour, show flag, text size and text padding.
     */
    public static final int Compass_compassDirectionColor = R.styleable.Compass_compassDirectionColor;
    public static final int Compass_compassShowDirections = R.styleable.Compass_compassShowDirections;
    public static final int Compass_compassDirectionTextSize = R.styleable.Compass_compassDirectionTextSize;
    public static final int Compass_compassDirectionTextPadding = R.styleable.Compass_compassDirectionTextPadding;
    /**
     * Indexes of the value circle attributes: show flag and colour.
     */
    public static final int Compass_compassShowValueCircle = R.styleable.Compass_compassShowValueCircle;
    public static final int Compass_compassValueCircleColor = R.styleable.Compass_compassValueCircleColor;

    /**
     * Attribute set for the chart view; the Chart_ indexes below read from arrays obtained with
     * it.
     */
    public static final int[] Chart = R.styleable.Chart;
    /**
     * Indexes of the chart minimum and maximum attributes.
     */
    public static final int Chart_chartMinimum = R.styleable.Chart_chartMinimum;
    public static final int Chart_chartMaximum = R.styleable.Chart_chartMaximum;
    /**
     * Indexes of the X range minimum and maximum attributes.
     */
    public static final int Chart_chartXRangeMinimum = R.styleable.Chart_chartXRangeMinimum;
    public static final int Chart_chartXRangeMaximum = R.styleable.Chart_chartXRangeMaximum;
    /**
     * Indexes of the colour attributes: axis text, line and background.
     */
    public static final int Chart_chartAxisTextColor = R.styleable.Chart_chartAxisTextColor;
    public static final int Chart_chartLineColor = R.styleable.Chart_chartLineColor;
    public static final int Chart_chartBackground = R.styleable.Chart_chartBackground;
    /**
     * Indexes of the grid and label show flags.
     */
    public static final int Chart_chartShowGrid = R.styleable.Chart_chartShowGrid;
    public static final int Chart_chartShowLabels = R.styleable.Chart_chartShowLabels;
    /**
     * Indexes of the fill flag and fill colour attributes.
     */
    public static final int Chart_chartFill = R.styleable.Chart_chartFill;
    public static final int Chart_chartFillColor = R.styleable.Chart_chartFillColor;
    /**
     * Index of the chartPreviewMode attribute.
     */
    public static final int Chart_chartPreviewMode = R.styleable.Chart_chartPreviewMode;

    /**
     * Constants only, so there is never a reason to create an instance.
     */
    private GaugeAttrs() {
    }
}
