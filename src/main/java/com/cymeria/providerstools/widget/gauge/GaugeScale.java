/*
 * Draws the gauge dial: optional filled discs, a unit label below the center and a fan of big and
 * small ticks with numeric labels from startAngle to endAngle. The constructor sets dp-based
 * defaults, lets XML attributes override them and derives the step sizes. onSizeChanged turns the
 * view size into center, radius and tick and text positions, and onDraw reads all of these, so
 * until the first size change those positions are zero. The range setters recompute the steps and
 * request a redraw.
 */
package com.cymeria.providerstools.widget.gauge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import app.resources.style.util.ThemeColorResolver;

import com.cymeria.providerstools.GaugeAttrs;

class GaugeScale extends View {


    private float borderWidth;
    private int boardTextColor;
    private int boardTextSize;
    private float bigTickEndY;
    private int bigTickWidth;
    private Paint backgroundPaint;
    private float textBaselineY;
    private Paint secondaryBackgroundPaint;

    private boolean showBorder;
    private float angleStep;
    private float bigTickStartY;
    private int bigSegmentLength;
    private int bigSegments;
    private float centerX;
    private float centerY;
    private Path circlePath;
    private float endAngle;
    private float startAngle;
    private boolean showSmallTicks;
    private int smallSegmentLength;
    private int smallSegments;
    private float smallTickInset;
    private int smallTickWidth;
    private String measurementUnit;
    private int maxValue;
    private int minValue;
    private float radius;
    private boolean splitInCircles;
    private float textRadius;
    private Paint textPaint;
    /**
     * Count of small gaps on the dial; onDraw draws one more tick than this so both ends get one.
     */
    private int totalSegments;
    private int unitColor;
    private int unitTextSize;
    private float valueStep;
    private int textHeight;


    public GaugeScale(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GaugeScale(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.showSmallTicks = true;

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        minValue = 0;
        maxValue = 100;
        // Without an XML unit the label is an empty string rather than null, so onDraw still draws
        // it.
        measurementUnit = "";

        // The default sweep is 270 degrees, symmetric about straight up.
        startAngle = -135;
        endAngle = 135;

        bigSegments = 10;
        smallSegments = 5;
        bigSegmentLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
        smallSegmentLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
        // Comes from the theme's textColorSecondary, with Color.RED passed as the fallback.
        boardTextColor = ThemeColorResolver.resolve(context, android.R.attr.textColorSecondary, Color.RED);
        boardTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, metrics);

        unitTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, metrics);

        showBorder = false;
        bigTickWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
        smallTickWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);


        splitInCircles = true;
        // Zero is a fully transparent color, so without these attributes the discs draw nothing
        // visible.
        int backgroundColor = 0;
        int secondaryBackgroundColor = 0;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Gauge, defStyleAttr, defStyleRes);
        int n = typedArray.getIndexCount();
        // getIndexCount covers only attributes actually present, so every unset one keeps the
        // default assigned above.
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == GaugeAttrs.Gauge_minValue) {
                minValue = typedArray.getInteger(attr, minValue);
            } else if (attr == GaugeAttrs.Gauge_maxValue) {
                maxValue = typedArray.getInteger(attr, maxValue);
            } else if (attr == GaugeAttrs.Gauge_measurementUnit) {
                measurementUnit = typedArray.getString(attr);
            } else if (attr == GaugeAttrs.Gauge_startAngle) {
                startAngle = typedArray.getInteger(attr, -135);
            } else if (attr == GaugeAttrs.Gauge_endAngle) {
                endAngle = typedArray.getInteger(attr, 135);
            } else if (attr == GaugeAttrs.Gauge_bigSegments) {
                bigSegments = typedArray.getInteger(attr, bigSegments);
            } else if (attr == GaugeAttrs.Gauge_smallSegments) {
                smallSegments = typedArray.getInteger(attr, smallSegments);
            } else if (attr == GaugeAttrs.Gauge_bigSegmentLength) {
                bigSegmentLength = typedArray.getDimensionPixelSize(attr, bigSegmentLength);
            } else if (attr == GaugeAttrs.Gauge_smallSegmentLength) {
                smallSegmentLength = typedArray.getDimensionPixelSize(attr, smallSegmentLength);
            } else if (attr == GaugeAttrs.Gauge_boardTextColor) {
                boardTextColor = typedArray.getColor(attr, boardTextColor);
            } else if (attr == GaugeAttrs.Gauge_boardTextSize) {
                boardTextSize = typedArray.getDimensionPixelSize(attr, boardTextSize);
            } else if (attr == GaugeAttrs.Gauge_unitTextSize) {
                unitTextSize = typedArray.getDimensionPixelSize(attr, unitTextSize);
            } else if (attr == GaugeAttrs.Gauge_splitInCircles) {
                splitInCircles = typedArray.getBoolean(attr, splitInCircles);
            } else if (attr == GaugeAttrs.Gauge_gaugeBackgroundColor) {
                backgroundColor = typedArray.getColor(attr, backgroundColor);
            } else if (attr == GaugeAttrs.Gauge_gaugeSecondaryBackgroundColor) {
                secondaryBackgroundColor = typedArray.getColor(attr, secondaryBackgroundColor);
            }
        }
        typedArray.recycle();

        // Paints exist only when splitInCircles is true; onDraw touches them under the same flag,
        // so otherwise they stay null.
        if (splitInCircles) {
            backgroundPaint = new Paint();
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);

            secondaryBackgroundPaint = new Paint();
            secondaryBackgroundPaint.setColor(secondaryBackgroundColor);
            secondaryBackgroundPaint.setStyle(Paint.Style.FILL);
            secondaryBackgroundPaint.setAntiAlias(true);
        }

        // Copied after the attributes are read, so the unit label uses the final board text color.
        this.unitColor = boardTextColor;

        this.textPaint = new Paint();
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);

        // The step between big ticks is kept as a fraction. For example, 0..100 over 10 segments
        // gives 10, and 0..25 gives 2.5.
        valueStep = (maxValue - minValue) / (float) bigSegments;
        // With the defaults, 270 degrees over 10 × 5 = 50 gaps gives 5.4 degrees per tick. A
        // smallSegments of zero would make the modulus in onDraw throw ArithmeticException.
        angleStep = (endAngle - startAngle) / (bigSegments * smallSegments);
        totalSegments = bigSegments * smallSegments;
        Rect textBounds = new Rect();
        textPaint.setTextSize(boardTextSize);
        textPaint.getTextBounds("9", 0, 1, textBounds);
        textHeight = textBounds.height();
        circlePath = new Path();

        setWillNotDraw(false);
    }


    /**
     * Inset by half the stroke width so the stroke's outer edge lands on radius. It leaves
     * textPaint in STROKE style, which onDraw resets to FILL at the start of the next pass.
     */
    private void drawBorder(Canvas canvas) {
        textPaint.setStrokeWidth(borderWidth);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius - borderWidth / 2, textPaint);
    }

    /**
     * The float is truncated, so 25.9 becomes 25; with min 0 and 10 big segments the label step
     * becomes 2.5. angleStep and totalSegments depend only on the angles and segment counts, so
     * they come out unchanged.
     */
    public void setMaxValue(float val) {
        this.maxValue = (int) val;
        valueStep = (maxValue - minValue) / (float) bigSegments;
        angleStep = (endAngle - startAngle) / (bigSegments * smallSegments);
        totalSegments = bigSegments * smallSegments;
        invalidate();
    }

    /**
     * No invalidate here, so a new unit appears only at the next redraw requested elsewhere.
     */
    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public void setMinValue(float val) {
        this.minValue = (int) val;
        valueStep = (maxValue - minValue) / (float) bigSegments;
        angleStep = (endAngle - startAngle) / (bigSegments * smallSegments);
        totalSegments = bigSegments * smallSegments;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller disc at two thirds of the radius covers the middle of the larger one,
        // leaving a ring in the primary color.
        if (this.splitInCircles) {
            canvas.drawCircle(centerX, centerY, this.radius, this.backgroundPaint);
            canvas.drawCircle(centerX, centerY, this.radius * 2 / 3f, this.secondaryBackgroundPaint);
        }
        this.textPaint.setStyle(Paint.Style.FILL);
        // Drawn before any rotation, so the unit reads horizontally below the center.
        if (this.measurementUnit != null) {
            textPaint.setColor(unitColor);
            textPaint.setTextSize(unitTextSize);
            canvas.drawText(this.measurementUnit, centerX, textBaselineY, textPaint);
        }
        this.textPaint.setColor(this.boardTextColor);
        this.textPaint.setTextSize(this.boardTextSize);
        // Rotations accumulate without save or restore: the tick drawn straight up from the center
        // starts at startAngle and each pass turns the canvas by angleStep. The border drawn
        // afterwards is a circle, so the leftover rotation does not affect it.
        canvas.rotate(startAngle, centerX, centerY);
        circlePath.reset();
        circlePath.addCircle(centerX, centerY, textRadius, Path.Direction.CW);
        // Looping to totalSegments inclusive draws 51 ticks with the defaults, with the ones at
        // -135 and 135 degrees included.
        for (int i = 0; i < totalSegments + 1; i++) {
            // Every smallSegments-th tick is big and labelled; with the defaults that is indices
            // 0, 5, ..., 50, eleven in all.
            if (i % smallSegments == 0) {
                textPaint.setStrokeWidth(bigTickWidth);
                // In the rotated frame a vertical segment above the center points at the current
                // angle; big ticks span bigSegmentLength inward from the rim.
                canvas.drawLine(centerX, bigTickStartY, centerX, bigTickEndY, textPaint);
                textPaint.setStrokeWidth(smallTickWidth);
                // A quarter of the text circle's circumference, used as the distance along the
                // path at which the centered label is placed.
                float hOffset = (float) (Math.PI * (double) textRadius / 2);
                // Rounded to a whole value. For example, with i = 10, valueStep 10, smallSegments 5
                // and min 0, the label is 20.
                canvas.drawTextOnPath("" + (Math.round((valueStep * i) / smallSegments) + minValue), circlePath, hOffset, 0f, textPaint);
            } else if (showSmallTicks) {
                // Small ticks run from the rim inward by smallSegmentLength, half the big length
                // with the defaults.
                canvas.drawLine(centerX, centerY - smallTickInset, centerX, bigTickEndY, textPaint);
            }
            canvas.rotate(angleStep, centerX, centerY);
        }
        if (this.showBorder) {
            drawBorder(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division happens before the float store, so a 401-pixel width centers at 200.
        // The center ignores padding; only the radius accounts for it.
        centerX = w / 2;
        centerY = h / 2;
        int contentWidth = (w - getPaddingLeft()) - getPaddingRight();
        int contentHeight = (h - getPaddingTop()) - getPaddingBottom();
        // Half the smaller content side, in whole pixels; a 400 × 300 view with no padding gets
        // radius 150.
        radius = contentWidth < contentHeight ? contentWidth / 2 : contentHeight / 2;
        bigTickStartY = (centerY - radius) + bigSegmentLength;
        bigTickEndY = centerY - radius;
        smallTickInset = radius - smallSegmentLength;
        textBaselineY = (centerY + radius) - (bigSegmentLength * 2);
        // Labels sit inside the big ticks, a further 1.5 digit heights in.
        textRadius = radius - bigSegmentLength - textHeight * 1.5f;
    }


}
