/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.data;

/**
 * One point of a line.
 */
public class Entry {

    /**
     * Fixed here; the library's Entry has setX and setY.
     */
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
