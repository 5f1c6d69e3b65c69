/*
 * Draws a compass rose, made of direction labels near the edge, spokes between the center circle
 * and the labels, optional inner circles, an outer ring and a filled center circle. All of these
 * rotate together by value degrees around the center. Colors, strokes, sizes and which parts to
 * draw come from theme defaults and the Compass attributes, read once in the constructor. The
 * center and radii are derived in onSizeChanged from the view size, while the owning view supplies
 * the center circle's radius and color through setCircleRadius and setCircleColor. setValue stores
 * a new angle and invalidates, so onDraw repaints.
 */
package com.cymeria.providerstools.widget.compass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.cymeria.providerstools.GaugeAttrs;
import com.cymeria.providerstools.StringIds;
import com.cymeria.providerstools.ThemeAttr;
import app.resources.style.util.ThemeColorResolver;

public class CompassDial extends View {

    /**
     * Holds the labels for north, east, south and west in that order. onDraw draws them clockwise,
     * starting at the top and 90 degrees apart.
     */
    protected String[] directions = new String[4];

    protected int directionColor;
    protected int valueCircleColor;

    private Paint paint;
    private float centerX;
    private float centerY;
    private float textRadius;
    private float circleRadius;
    private float outerRadius;
    /**
     * The screen's horizontal physical dpi, used by toPixels.
     */
    private float xdpi;

    /**
     * Rotation of the whole dial in degrees, applied with canvas.rotate; positive values turn
     * clockwise.
     */
    private int value;

    private boolean showExternalCircle;
    private int externalCircleStrokeWidth;
    private int externalCircleColor;

    private boolean showInternalCircles;
    private int internalCirclesStrokeWidth;
    private int internalCirclesColor;

    private boolean showSegments;
    private int segmentColor;
    private int segmentStroke;

    private boolean showDirections;
    /**
     * Pixel height of the first character of the north label, which reserves room for the labels
     * inside the outer ring.
     */
    private int textHeight;
    private int directionTextPadding;

    private boolean showValueCircle;

    public CompassDial(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.xdpi = getResources().getDisplayMetrics().xdpi;
        directions[0] = getResources().getString(StringIds.compass_direction_north);
        directions[1] = getResources().getString(StringIds.compass_direction_est);
        directions[2] = getResources().getString(StringIds.compass_direction_south);
        directions[3] = getResources().getString(StringIds.compass_direction_west);

        int colorPrimary = ThemeColorResolver.resolve(context, ThemeAttr.colorPrimary, Color.RED);
        int colorSecondary = resolveColor(android.R.attr.textColorSecondary);

        this.showExternalCircle = true;
        externalCircleStrokeWidth = toPixels(3f);
        externalCircleColor = colorPrimary;
        this.showInternalCircles = false;
        internalCirclesStrokeWidth = toPixels(3f);
        internalCirclesColor = colorPrimary;

        this.showSegments = true;
        this.segmentColor = colorPrimary;
        this.segmentStroke = toPixels(2f);
        this.showDirections = true;
        // These defaults are dp values converted by toPixels. Any XML dimension read below
        // replaces them with a pixel size from getDimensionPixelSize.
        int directionTextSize = toPixels(28f);
        directionTextPadding = toPixels(12f);
        this.directionColor = colorSecondary;

        this.showValueCircle = true;
        valueCircleColor = colorPrimary;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, GaugeAttrs.Compass, defStyleAttr, defStyleRes);

        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == GaugeAttrs.Compass_compassShowExternalCircle) {
                showExternalCircle = a.getBoolean(attr, showExternalCircle);
            } else if (attr == GaugeAttrs.Compass_compassExternalCircleColor) {
                externalCircleColor = a.getColor(attr, externalCircleColor);
            } else if (attr == GaugeAttrs.Compass_compassExternalCircleStrokeWidth) {
                externalCircleStrokeWidth = a.getDimensionPixelSize(attr, externalCircleStrokeWidth);
            } else if (attr == GaugeAttrs.Compass_compassShowInternalCircles) {
                showInternalCircles = a.getBoolean(attr, showInternalCircles);
            } else if (attr == GaugeAttrs.Compass_compassInternalCirclesColor) {
                internalCirclesColor = a.getColor(attr, internalCirclesColor);
            } else if (attr == GaugeAttrs.Compass_compassInternalCirclesStrokeWidth) {
                internalCirclesStrokeWidth = a.getDimensionPixelSize(attr, internalCirclesStrokeWidth);
            } else if (attr == GaugeAttrs.Compass_compassShowSegments) {
                showSegments = a.getBoolean(attr, showSegments);
            } else if (attr == GaugeAttrs.Compass_compassSegmentStroke) {
                segmentStroke = a.getDimensionPixelSize(attr, segmentStroke);
            } else if (attr == GaugeAttrs.Compass_compassSegmentColor) {
                segmentColor = a.getColor(attr, segmentColor);
            } else if (attr == GaugeAttrs.Compass_compassDirectionColor) {
                directionColor = a.getColor(attr, directionColor);
            } else if (attr == GaugeAttrs.Compass_compassShowDirections) {
                showDirections = a.getBoolean(attr, showDirections);
            } else if (attr == GaugeAttrs.Compass_compassDirectionTextSize) {
                directionTextSize = a.getDimensionPixelSize(attr, directionTextSize);
            } else if (attr == GaugeAttrs.Compass_compassDirectionTextPadding) {
                directionTextPadding = a.getDimensionPixelSize(attr, directionTextPadding);
            } else if (attr == GaugeAttrs.Compass_compassShowValueCircle) {
                showValueCircle = a.getBoolean(attr, showValueCircle);
            } else if (attr == GaugeAttrs.Compass_compassValueCircleColor) {
                valueCircleColor = a.getColor(attr, valueCircleColor);
            }
        }
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(directionTextSize);
        paint.setTextAlign(Paint.Align.CENTER);

        Rect bounds = new Rect();
        // Only the first character of the north label is measured, and its height stands for all
        // labels.
        paint.getTextBounds(directions[0], 0, 1, bounds);
        textHeight = bounds.height();

        setWillNotDraw(false);
    }

    /**
     * Converts dp to pixels with the horizontal physical dpi rather than the density scale. For
     * example, 3dp on a 320 dpi screen gives 3 * 320 / 160 = 6, truncated to an int.
     */
    private int toPixels(float dp) {
        return (int) (dp * xdpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Reads one color attribute with the context's obtainStyledAttributes and returns 0 when no
     * color is found.
     */
    private int resolveColor(int attr) {
        TypedValue typedValue = new TypedValue();
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{attr});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating the canvas first makes every later part turn with the dial.
        canvas.rotate(value, centerX, centerY);

        if (showDirections) {
            paint.setColor(directionColor);
            paint.setStyle(Paint.Style.FILL);
            // Each label is drawn at the top with its baseline textRadius above the center, and
            // then the canvas turns 90 degrees. After four turns the canvas is back at the value
            // rotation, which the spokes below rely on.
            for (int d = 0; d < 4; d++) {
                canvas.drawText(directions[d], centerX, centerY - textRadius, paint);
                canvas.rotate(90f, centerX, centerY);
            }
        }

        if (showSegments) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(segmentColor);
            paint.setStrokeWidth(segmentStroke);
            // Four spokes run along the axes. Each starts directionTextPadding outside the center
            // circle and ends directionTextPadding inside the label baseline radius.
            canvas.drawLine(centerX, centerY - circleRadius - directionTextPadding, centerX, centerY - textRadius + directionTextPadding, paint);
            canvas.drawLine(centerX - textRadius + directionTextPadding, centerY, centerX - circleRadius - directionTextPadding, centerY, paint);
            canvas.drawLine(centerX, centerY + circleRadius + directionTextPadding, centerX, centerY + textRadius - directionTextPadding, paint);
            canvas.drawLine(centerX + circleRadius + directionTextPadding, centerY, centerX + textRadius - directionTextPadding, centerY, paint);
        }

        if (showInternalCircles) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(internalCirclesColor);
            paint.setStrokeWidth(internalCirclesStrokeWidth);
            // The inner circles sit at the two ends of the spokes.
            canvas.drawCircle(centerX, centerY, circleRadius + directionTextPadding, paint);
            canvas.drawCircle(centerX, centerY, textRadius - directionTextPadding, paint);
        }

        if (showExternalCircle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(externalCircleColor);
            paint.setStrokeWidth(externalCircleStrokeWidth);
            // The ring is centered half a stroke inside outerRadius, so the stroke stays within
            // that radius. The half stroke uses integer division, so a 5px stroke is inset by 2.
            canvas.drawCircle(centerX, centerY, outerRadius - externalCircleStrokeWidth / 2, paint);
        }

        // Filled last, over anything already drawn at the center, as the backdrop for the heading
        // text the owning view shows there.
        if (showValueCircle) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(valueCircleColor);
            canvas.drawCircle(centerX, centerY, circleRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both sides take the smaller offered size, so the dial is square.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measure = desiredWidth > desiredHeight ? desiredHeight : desiredWidth;
        setMeasuredDimension(measure, measure);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The center uses the full width and height, while the radius uses the size inside the
        // padding.
        int xpad = getPaddingLeft() + getPaddingRight();
        int ypad = getPaddingTop() + getPaddingBottom();

        int ww = w - xpad;
        int hh = h - ypad;

        centerX = (w / 2);
        centerY = (h / 2);
        outerRadius = Math.min(ww, hh) / 2;
        // Label baseline radius is the outer radius minus half the ring stroke, the label height
        // and the padding. With outerRadius 200, a 6px stroke, 30px labels and 24px padding, it is
        // 200 - 3 - 30 - 24 = 143.
        textRadius = outerRadius - externalCircleStrokeWidth / 2 - textHeight - directionTextPadding;
    }

    /**
     * Does not invalidate, so the new color shows on the next redraw.
     */
    public void setCircleColor(int color) {
        this.valueCircleColor = color;
    }

    /**
     * Radius of the filled center circle; the spokes and inner circles start outside it. It does
     * not invalidate, so it takes effect on the next redraw.
     */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /**
     * Stores the angle and invalidates, so onDraw runs again with the new rotation.
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }
}
