/*
 * Draws a gauge needle, with the value as text under the dial's centre, sized from the view's
 * smaller content side. The value range maps linearly onto a 270-degree sweep through
 * degreesPerUnit, which each range setter recomputes. onSizeChanged fixes the centre and radius
 * that drawNeedle and onDraw then read. Subclasses can reuse the protected fields and override
 * drawNeedle.
 */
package com.cymeria.providerstools.widget.gauge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cymeria.providerstools.GaugeAttrs;
import com.cymeria.providerstools.ThemeAttr;

import app.resources.style.util.ThemeColorResolver;

import java.text.DecimalFormat;

/**
 * Draws the needle at the current value over the scale's -135 to 135 degree sweep, and the value
 * as text below the centre.
 */
public class GaugeNeedle extends View {

    /**
     * Angles are measured clockwise from straight up, so -135 points to the lower left.
     */
    protected static final float START_ANGLE = -135f;
    private static final float SWEEP = 270f;

    protected Paint needlePaint;
    protected int needleColor;
    protected float currentValue;
    protected float minValue;
    private float maxValue;
    /**
     * Always 270 divided by the current span; the default range of 0 to 100 gives 2.7.
     */
    protected float degreesPerUnit;
    protected int centerX;
    protected int centerY;
    /** Top of the dial: the centre minus the radius. */
    protected int originY;

    private Paint textPaint;
    private DecimalFormat decimalFormat = new DecimalFormat("#");

    public GaugeNeedle(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GaugeNeedle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        needleColor = ThemeColorResolver.resolve(context, ThemeAttr.colorSecondary, Color.RED);
        int textColor = ThemeColorResolver.resolve(context, android.R.attr.textColorPrimary, Color.BLACK);
        // 24 dp is the fallback when the theme sets no valueTextSize.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Gauge, defStyleAttr, defStyleRes);
        textSize = a.getDimensionPixelSize(GaugeAttrs.Gauge_valueTextSize, textSize);
        textColor = a.getColor(GaugeAttrs.Gauge_valueTextColor, textColor);
        // recycle hands the TypedArray back to the system, so it must not be read after this.
        a.recycle();

        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        // The range starts as the scale's, 0 to 100.
        setMaxValue(100, false);
    }

    public void setGaugeMinValue(int minValue) {
        setMinValue(minValue, true);
    }

    public void setGaugeMaxValue(int maxValue) {
        setMaxValue(maxValue, true);
    }

    /**
     * Sets the value at the start of the sweep; redraw also invalidates.
     */
    public void setMinValue(float minValue, boolean redraw) {
        this.minValue = minValue;
        // Recomputed from both ends, so the two setters can be called in either order and the last
        // call leaves the right scale.
        degreesPerUnit = SWEEP / (maxValue - minValue);
        if (redraw) invalidate();
    }

    /**
     * Sets the value at the end of the sweep; redraw also invalidates.
     */
    public void setMaxValue(float maxValue, boolean redraw) {
        this.maxValue = maxValue;
        degreesPerUnit = SWEEP / (maxValue - minValue);
        if (redraw) invalidate();
    }

    public void setValue(float value) {
        currentValue = value;
        invalidate();
    }

    public void setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        invalidate();
    }

    /**
     * A line from the centre, turned clockwise from straight up by the value's angle.
     */
    protected void drawNeedle(Canvas canvas) {
        needlePaint.setColor(needleColor);
        // With the range 0 to 100, a value of 50 gives 50 × 2.7 − 135 = 0, straight up; 0 gives
        // −135 and 100 gives 135. Values outside the range turn the needle past the ends of the
        // sweep.
        double angle = Math.toRadians((currentValue - minValue) * degreesPerUnit + START_ANGLE);
        // The needle ends a fifth of the radius inside the rim, clear of the ticks.
        float length = (centerY - originY) * 0.8f;
        // x grows with the sine and y shrinks with the cosine because screen y runs downwards.
        canvas.drawLine(centerX, centerY, centerX + (float) (length * Math.sin(angle)),
                centerY - (float) (length * Math.cos(angle)), needlePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawNeedle(canvas);
        // The text baseline sits half a radius below the centre.
        canvas.drawText(decimalFormat.format(currentValue), centerX, centerY + (centerY - originY) / 2f, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // The centre ignores padding while the radius uses the padded size: a 400 by 300 view
        // without padding gives centre (200, 150), radius 150 and originY 0.
        centerX = w / 2;
        centerY = h / 2;
        originY = centerY - Math.min(contentWidth, contentHeight) / 2;
    }
}
