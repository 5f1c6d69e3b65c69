/*
 * Draws the gauge needle as a triangle. onSizeChanged lets GaugeNeedle set up the inherited
 * geometry and then places three points around centerX and originY. drawNeedle rotates the canvas
 * about the center to the current value's angle, paints the triangle and restores the canvas.
 */
package com.cymeria.providerstools.widget.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

public class TriangleNeedle extends GaugeNeedle {

    /**
     * These stay null until the first onSizeChanged, so a size change must come before
     * drawTriangle.
     */
    private Point[] needlePoints = new Point[3];

    /**
     * Three x,y pairs plus the first vertex repeated to close the outline.
     */
    private float[] vertices = new float[8];

    private Path needlePath = new Path();

    public TriangleNeedle(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TriangleNeedle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    private void drawTriangle(Point[] vertices, Canvas canvas, Paint paint) {
        this.vertices[0] = vertices[0].x;
        this.vertices[1] = vertices[0].y;
        this.vertices[2] = vertices[1].x;
        this.vertices[3] = vertices[1].y;
        this.vertices[4] = vertices[2].x;
        this.vertices[5] = vertices[2].y;
        this.vertices[6] = vertices[0].x;
        this.vertices[7] = vertices[0].y;

        // The same shape is drawn twice with one paint: as a vertex mesh and then as a path
        // through the three points.
        canvas.drawVertices(Canvas.VertexMode.TRIANGLES, this.vertices.length, this.vertices, 0, null, 0, null, 0, null, 0, 0, paint);

        needlePath.reset();
        needlePath.moveTo(vertices[0].x, vertices[0].y);
        needlePath.lineTo(vertices[1].x, vertices[1].y);
        needlePath.lineTo(vertices[2].x, vertices[2].y);
        canvas.drawPath(needlePath, paint);
    }


    @Override
    protected void drawNeedle(Canvas canvas) {
        needlePaint.setColor(needleColor);
        canvas.save();
        // Angle measured from the -135 degree start of the scale
        canvas.rotate((currentValue - minValue) * degreesPerUnit + START_ANGLE, centerX, centerY);
        drawTriangle(needlePoints, canvas, needlePaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Offsets are raw pixels: a base 80 px wide, 150 px below originY, and a tip 80 px above
        // the base, so the triangle points toward the top before rotation.
        needlePoints[0] = new Point(centerX - 40, originY + 150);
        needlePoints[1] = new Point(centerX + 40, originY + 150);
        needlePoints[2] = new Point(centerX, originY + 70);
    }
}
