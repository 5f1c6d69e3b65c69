/*
 * Draws a ruler face scaled to the screen's physical vertical density. Millimetre ticks run down
 * the left edge with centimetre numbers, sixteenth-inch ticks run down the right edge with inch
 * numbers, and a line marks the horizontal center. The constructor derives every pixel scale and
 * tick length from ydpi once. onSizeChanged records the size that onDraw uses to decide how many
 * ticks fit. A single Paint is shared by all drawing, so its stroke width is reset before each
 * tick.
 */
package com.cymeria.ruler.ruler2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import app.resources.style.util.ThemeColorResolver;

public class Ruler2Board extends View {

    private Paint paint = new Paint();

    private float strokeWidth;
    private float pixelsPerCm;
    private float pixelsPerMm;
    private float pixelsPerSixteenthInch;
    private float longTickLength;
    private float mediumTickLength;
    private float shortTickLength;
    private float tinyTickLength;

    private float longStrokeWidth;
    private int width, height;
    private int centerX;

    private RectF tickBounds;

    public Ruler2Board(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ruler2Board(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Ruler2Board(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // ydpi is the physical pixel density along the vertical axis, which is the axis the ticks
        // are laid out on, so spacing matches real lengths.
        float pixelsPerInch = getResources().getDisplayMetrics().ydpi;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);
        longStrokeWidth = strokeWidth * 1.5f;

        paint.setColor(ThemeColorResolver.resolve(context, android.R.attr.textColorSecondary, Color.BLACK));
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics));

        // At 400 ydpi these come to about 157.5 px per cm, 15.75 px per mm and 25 px per sixteenth
        // of an inch.
        pixelsPerCm = pixelsPerInch / 2.54f;
        pixelsPerMm = pixelsPerInch / 25.4f;
        pixelsPerSixteenthInch = pixelsPerInch / 16;

        // Every tick length is a fraction of 0.6 cm: medium 0.42 cm, short 0.3 cm and tiny 0.18
        // cm.
        longTickLength = pixelsPerCm * .6f;
        mediumTickLength = longTickLength * .7f;
        shortTickLength = longTickLength * .5f;
        tinyTickLength = longTickLength * .3f;

        // Only left and top are read: every row is pushed down one millimetre, and ticks start at
        // x = 0.
        tickBounds = new RectF(0, pixelsPerMm, 0, 0);

        setWillNotDraw(false);
        setDrawingCacheEnabled(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The float bound counts how many millimetres fit in the height, e.g. a height of 1000 px
        // at 15.75 px/mm gives i from 0 to 63.
        for (int i = 0; i < height / pixelsPerMm; i++) {
            // check if current value is cm, 0.5cm, 0.1cm
            float current;
            if (i % 10 == 0) {
                current = longTickLength;
                // The stroke width is set on every branch because the shared paint otherwise keeps
                // the previous tick's width.
                paint.setStrokeWidth(longStrokeWidth);
            } else if (i % 5 == 0) {
                current = mediumTickLength;
                paint.setStrokeWidth(strokeWidth);
            } else {
                current = shortTickLength;
                paint.setStrokeWidth(strokeWidth);
            }
            canvas.drawLine(tickBounds.left, tickBounds.top + i * pixelsPerMm, current, tickBounds.top + i * pixelsPerMm, paint);

            // The centimetre tick for n is at i = 10n, and its label is drawn one row earlier with
            // its baseline on row 10n - 1, so it ends just above the tick; e.g. i = 19 draws "2".
            if (i % 10 == 9) {
                int cm = (i + 1) / 10;
                canvas.drawText(cm + "", longTickLength - pixelsPerMm, tickBounds.top + i * pixelsPerMm, paint);
            }
        }

        // Inch ticks grow leftward from the right edge: whole inches long, half inches medium
        // (also drawn thick), quarters short, and every other sixteenth tiny.
        for (int i = 0; i < height / pixelsPerSixteenthInch; i++) {
            float current;
            if (i % 16 == 0) {
                current = longTickLength;
                paint.setStrokeWidth(longStrokeWidth);
            } else if (i % 8 == 0) {
                current = mediumTickLength;
                paint.setStrokeWidth(longStrokeWidth);
            } else if (i % 4 == 0) {
                current = shortTickLength;
                paint.setStrokeWidth(strokeWidth);
            } else {
                current = tinyTickLength;
                paint.setStrokeWidth(strokeWidth);
            }
            canvas.drawLine(width - current, tickBounds.top + i * pixelsPerSixteenthInch, width, tickBounds.top + i * pixelsPerSixteenthInch, paint);

            if (i % 16 == 15) {
                // At i = 15, 31 and so on this draws the inch number 1, 2 and so on, starting just
                // inside the long tick so the text runs toward the right edge.
                canvas.drawText((i + 1) / 16 + "", width - longTickLength + pixelsPerMm, tickBounds.top + i * pixelsPerSixteenthInch, paint);
            }
        }

        // The center line takes whatever stroke width the last tick drawn left on the paint.
        canvas.drawLine(centerX, 0, centerX, height, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth and getHeight already equal w and h here. The center is rounded down to a whole
        // pixel.
        this.width = getWidth();
        this.height = getHeight();
        centerX = width / 2;
    }
}
