/*
 * Draws a spirit-level bubble for orientation readings. onValuesChanged takes pitch and roll from
 * each OrientationData and invalidates. onDraw then places the bubble, a fifth of the ring's
 * radius in size, inside a ring that fills 90 percent of the smaller half-side.
 */
package com.cymeria.providerstools.widget.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.ThemeAttr;

import app.resources.sensor.data.SensorValues;
import app.resources.style.util.ThemeColorResolver;
import sensor.data.OrientationData;

/**
 * A bubble in a ring, off centre by the roll to the right and the pitch downwards; 90 degrees
 * moves it a full ring radius.
 */
public class LevelBubble extends View implements DisplayParamsView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pitch;
    private float roll;

    public LevelBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(ThemeColorResolver.resolve(context, ThemeAttr.colorPrimary, Color.BLUE));
        bubblePaint.setColor(ThemeColorResolver.resolve(context, ThemeAttr.colorSecondary, Color.RED));
    }

    @Override
    public void onValuesChanged(SensorValues values) {
        // Readings of any other SensorValues type throw ClassCastException here.
        OrientationData d = (OrientationData) values;
        pitch = (float) d.getPitch();
        roll = (float) d.getRoll();
        invalidate();
    }

    /**
     * Left empty: the bubble uses no number format and no unit.
     */
    @Override
    public void setDisplayParams(DisplayParams displayParams) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY) * 0.9f;
        float bubbleRadius = radius / 5;
        canvas.drawCircle(centerX, centerY, radius, ringPaint);
        // A 200 by 300 view gives centre (100, 150) and radius 90, so roll 45 moves the bubble 45
        // px to the right. Nothing limits the offset, so 180 puts the bubble two radii out.
        canvas.drawCircle(centerX + roll / 90 * radius, centerY + pitch / 90 * radius, bubbleRadius, bubblePaint);
    }
}
