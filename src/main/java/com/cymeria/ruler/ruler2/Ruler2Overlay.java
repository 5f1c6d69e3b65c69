/*
 * Overlays two draggable markers on the ruler and shows the distance between them in centimetres
 * and inches. The markers are created on the first draw once the size is known, one margin in from
 * the top and bottom. Touch events map each pointer id to the marker it grabbed and move that
 * marker vertically within the margins, then redraw. While a finger is down, each marker shows its
 * position on arcs around it and the band between the markers is filled; otherwise each marker
 * prints its readings inside its circle. setCircles lets a caller supply the markers instead.
 */
package com.cymeria.ruler.ruler2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.resources.style.util.ThemeColorResolver;

import com.google.android.material.R;

import java.text.DecimalFormat;

public class Ruler2Overlay extends View implements View.OnTouchListener {

    /**
     * Maps pointer id to the marker that pointer is dragging. It is emptied on down, up and
     * cancel.
     */
    protected SparseArray<CircleArea> activePointers = new SparseArray<>(2);

    /**
     * Stays null until the first draw with a nonzero size or a call to setCircles. onTouch ignores
     * every event while it is null.
     */
    protected CircleArea[] circles;

    protected boolean showFillArea = true;
    private DecimalFormat formatter = new DecimalFormat("#0.00");

    private float centerX;
    private float viewWidth;
    private float viewHeight;

    private float circleRadius;
    private float pathRadius;

    /**
     * These three values only map a marker's y to an arc rotation: minY gives 0 degrees and maxY
     * gives 90.
     */
    protected float minY;
    protected float maxY;
    protected float rangeSpan;

    protected float textSize;

    protected float pixelsPerInch;
    protected float pixelsPerMm;

    private boolean touching;

    /**
     * The horizontal inset of the filled band; 0 makes the band span the full width.
     */
    protected float fillInset = 0;

    protected float margin;
    private float smallOffset;
    private float mediumOffset;
    private float largeOffset;

    private Paint primaryTextPaint;
    private Paint secondaryTextPaint;
    private Paint valueTextPaint;
    private Paint fillPaint;

    protected Path circlePath;

    public Ruler2Overlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ruler2Overlay(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Ruler2Overlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        pixelsPerInch = getResources().getDisplayMetrics().ydpi;
        pixelsPerMm = pixelsPerInch / 25.4f;
        // Every reading is measured from this one-millimetre margin, so a marker at y = margin
        // reads 0.
        margin = pixelsPerMm;

        circlePath = new Path();

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, displayMetrics);
        // Markers are 72 dp across. The text path is 30 dp wider in radius, so the arc labels sit
        // outside each circle.
        circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, displayMetrics) / 2f;
        pathRadius = circleRadius + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics);

        smallOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, displayMetrics);
        mediumOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
        largeOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, displayMetrics);

        primaryTextPaint = new Paint();
        primaryTextPaint.setColor(ThemeColorResolver.resolve(context, R.attr.colorOnSecondary, Color.BLACK));
        primaryTextPaint.setTextSize(textSize);
        primaryTextPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        primaryTextPaint.setAntiAlias(true);
        primaryTextPaint.setStyle(Paint.Style.FILL);
        primaryTextPaint.setTextAlign(Paint.Align.CENTER);

        secondaryTextPaint = new Paint();
        secondaryTextPaint.setColor(ThemeColorResolver.resolve(context, R.attr.colorSecondary, Color.BLACK));
        secondaryTextPaint.setTextSize(textSize);
        secondaryTextPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setStyle(Paint.Style.FILL);

        valueTextPaint = new Paint();
        valueTextPaint.setColor(ThemeColorResolver.resolve(context, android.R.attr.textColorPrimary, Color.BLACK));
        valueTextPaint.setTextSize(textSize);
        valueTextPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint();
        // An alpha of 30 out of 255 keeps the band mostly transparent over the ruler.
        fillPaint.setColor(ColorUtils.setAlphaComponent(ThemeColorResolver.resolve(context, R.attr.colorSecondary, Color.BLACK), 30));
        fillPaint.setStyle(Paint.Style.FILL);

        setWillNotDraw(false);

        setOnTouchListener(this);
    }

    /**
     * Places the markers at the top and bottom limits that clampY allows, so rangeSpan starts as
     * the full draggable span.
     */
    private void layoutCircles() {
        circles = new CircleArea[2];
        circles[0] = new CircleArea(centerX, margin, circleRadius);
        circles[1] = new CircleArea(centerX, viewHeight - margin, circleRadius);
        minY = margin;
        maxY = viewHeight - margin;
        rangeSpan = maxY - minY;
    }

    protected float clampY(float y) {
        if (y < margin) {
            return margin;
        }

        // Uses getHeight(), which equals viewHeight once onSizeChanged has run.
        return y > getHeight() - margin ? getHeight() - margin : y;
    }

    /**
     * Only vertical distance is tested; x is not checked, so a touch anywhere across the width
     * within one radius of a center matches. When both markers are in reach, the first in the
     * array wins.
     */
    protected CircleArea findCircleAt(int x, int y) {
        for (CircleArea circle : circles) {
            if (Math.abs(circle.getCenterY() - y) <= circle.getRadius()) {
                return circle;
            }
        }

        return null;
    }

    protected void clearActivePointers() {
        activePointers.clear();
    }

    public CircleArea[] getCircles() {
        // Returns the array itself, so callers share the markers that touches move.
        return circles;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Layout needs viewHeight, so nothing is drawn or created until the size is known.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        if (circles == null) {
            layoutCircles();
        }

        // The first pass draws each marker's horizontal line and, while touching, its arc labels.
        // The circles are drawn in a later pass so they sit on top.
        for (CircleArea circle : circles) {
            // Draw top and bottom line
            circlePath.reset();
            circlePath.addCircle(circle.getCenterX(), circle.getCenterY(), pathRadius, Path.Direction.CW);

            // Line
            canvas.drawLine(0, circle.getCenterY(), viewWidth, circle.getCenterY(), secondaryTextPaint);

            if (touching) {
                // Fill area, drawn once between the two circles
                if (showFillArea && circle == circles[0]) {
                    canvas.drawRect(fillInset, circles[0].getCenterY(), viewWidth - fillInset, circles[1].getCenterY(),
                            fillPaint);
                }

                // Top text
                float degree = (circle.getCenterY() - minY) * 90f / rangeSpan;
                // The canvas is rotated about the marker so the inch label slides around the arc
                // as the marker moves, e.g. +25 degrees at minY and -65 degrees at maxY. The
                // opposite rotation right after restores the canvas for the next draw.
                canvas.rotate(-degree + 25, circle.getCenterX(), circle.getCenterY());
                canvas.drawTextOnPath(formatter.format((circle.getCenterY() - margin) / pixelsPerInch),
                        circlePath, 0, 0, secondaryTextPaint);
                canvas.rotate(degree - 25, circle.getCenterX(), circle.getCenterY());

                // Bottom text
                circlePath.reset();
                circlePath.addCircle(circle.getCenterX(), circle.getCenterY(), pathRadius, Path.Direction.CW);
                float bDegree = (circle.getCenterY() - minY) * 90f / rangeSpan;
                // The centimetre label is turned 115 degrees further than the inch label, which
                // puts it on the far side of the circle. It is offset 10 px along the path and 10
                // px off it.
                canvas.rotate(180 - 65 + bDegree, circle.getCenterX(), circle.getCenterY());
                // 10 * pixelsPerMm is pixels per centimetre, so this reads in centimetres.
                canvas.drawTextOnPath(formatter.format((circle.getCenterY() - margin) / (10 * pixelsPerMm)),
                        circlePath, 10, 10, secondaryTextPaint);
                canvas.rotate(-180 + 65 - bDegree, circle.getCenterX(), circle.getCenterY());
            }
        }

        // Both markers share the same x after any drag, so this is normally a vertical line
        // joining them.
        canvas.drawLine(circles[0].getCenterX(), circles[0].getCenterY(), circles[1].getCenterX(), circles[1].getCenterY(), secondaryTextPaint);

        for (CircleArea circle : circles) {
            // Circles
            canvas.drawCircle(circle.getCenterX(), circle.getCenterY(), circle.getRadius(), secondaryTextPaint);

            // At rest each circle shows centimetres above its center and inches below, split by a
            // short line inset mediumOffset from the rim.
            if (!touching) {
                // Top text
                canvas.drawText(formatter.format((circle.getCenterY() - margin) / (10 * pixelsPerMm)),
                        circle.getCenterX(), circle.getCenterY() - smallOffset, primaryTextPaint);

                // Line
                canvas.drawLine(circle.getCenterX() - circle.getRadius() + mediumOffset, circle.getCenterY(),
                        circle.getCenterX() + circle.getRadius() - mediumOffset, circle.getCenterY(), primaryTextPaint);

                // Bottom text
                canvas.drawText(formatter.format((circle.getCenterY() - margin) / pixelsPerInch),
                        circle.getCenterX(), circle.getCenterY() + largeOffset, primaryTextPaint);
            }
        }

        // startY holds whichever circle is higher. The labels sit at the midpoint: cm at a
        // quarter of the width, inches at three quarters. For example, 157.5 px at 400 ydpi reads
        // "1.00 cm" and "0.39 in".
        float distance = Math.abs(circles[1].getCenterY() - circles[0].getCenterY());
        float startY = circles[1].getCenterY() > circles[0].getCenterY() ? circles[0].getCenterY() : circles[1].getCenterY();

        String cmText = formatter.format(0.1 * distance / pixelsPerMm) + " cm";
        canvas.drawText(cmText, centerX / 2f, startY + (distance / 2), valueTextPaint);
        String inchText = formatter.format(distance / pixelsPerInch) + " in";
        canvas.drawText(inchText, centerX * 3f / 2f, startY + (distance / 2), valueTextPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // w and h already include the padding.
        viewWidth = w;
        viewHeight = h;
        // Markers already laid out are not moved here; a marker is recentered horizontally at
        // viewWidth / 2 only when it is touched or dragged.
        centerX = viewWidth / 2f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false before the first layout leaves the gesture unconsumed.
        if (circles == null) {
            return false;
        }

        boolean handled = false;

        int pointerIndex = event.getActionIndex();
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // touching turns on for any first finger, even one that misses both markers, so
                // the arcs and the band appear during any touch.
                touching = true;
                clearActivePointers();
                handled = true;

                // Only the first pointer is hit-tested here; later fingers arrive as
                // ACTION_POINTER_DOWN.
                int x1 = (int) event.getX(0);
                int y1 = (int) event.getY(0);
                CircleArea circle = findCircleAt(x1, y1);
                if (circle != null) {
                    // Grabbing a marker snaps its center to the finger's clamped y, not just to
                    // where the drag continues from.
                    circle.setCenterX(viewWidth / 2);
                    circle.setCenterY(clampY(y1));
                    activePointers.put(event.getPointerId(0), circle);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                clearActivePointers();
                handled = true;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointerId = event.getPointerId(pointerIndex);
                int x = (int) event.getX(pointerIndex);
                int y = (int) event.getY(pointerIndex);
                CircleArea circle2 = findCircleAt(x, y);
                if (circle2 != null) {
                    activePointers.put(pointerId, circle2);
                    circle2.setCenterX(viewWidth / 2);
                    circle2.setCenterY(clampY(y));
                    invalidate();
                }
                handled = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int pointerId = event.getPointerId(pointerIndex);
                // Lifting one finger releases only its marker; touching stays on until the last
                // finger lifts with ACTION_UP.
                activePointers.remove(pointerId);
                invalidate();
                handled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerCount = event.getPointerCount();

                // Every pointer is checked, and pointers that hold no marker are skipped. Only y
                // is applied, and x stays centered.
                for (int i = 0; i < pointerCount; i++) {
                    int pointerId = event.getPointerId(i);
                    int y = (int) event.getY(i);

                    CircleArea circle3 = activePointers.get(pointerId);
                    if (circle3 != null) {
                        circle3.setCenterX(viewWidth / 2);
                        circle3.setCenterY(clampY(y));
                    }
                }

                invalidate();
                handled = true;
                break;
            }
            // A cancelled gesture ends touching mode as a lift does.
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                clearActivePointers();
                handled = true;
                invalidate();
                break;
        }

        // The view's own onTouchEvent runs first for every event. The event counts as consumed if
        // either it or handled is true, and handled is true for each action listed above.
        return super.onTouchEvent(event) || handled;
    }

    /**
     * Needs at least two entries. The array is rejected when either marker has centerX 0, as a
     * default-constructed CircleArea does. The array is kept by reference, and the arc angle range
     * is rebuilt from the markers' current y values.
     */
    public void setCircles(CircleArea[] circle) {
        if (circle[0].getCenterX() == 0 || circle[1].getCenterX() == 0) {
            return;
        }
        this.circles = circle;
        minY = circles[0].getCenterY();
        maxY = circles[1].getCenterY();
        rangeSpan = maxY - minY;
        invalidate();
    }
}
