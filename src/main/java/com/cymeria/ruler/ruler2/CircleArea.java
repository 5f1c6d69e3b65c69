/*
 * Holds a circle's center and radius as floats, with equality and hashing based on all three
 * values. The center can be moved through its setters after construction, while the radius is
 * fixed once the circle is constructed.
 */
package com.cymeria.ruler.ruler2;

public final class CircleArea {

    private float centerX;
    private float centerY;
    private float radius;

    /**
     * Defaults to a circle of radius 1 centered at the origin.
     */
    public CircleArea() {
        this(0f, 0f, 1f);
    }

    public CircleArea(float centerX, float centerY, float radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }

    public final float getCenterX() {
        return centerX;
    }

    public final void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public final float getCenterY() {
        return centerY;
    }

    public final void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public final float getRadius() {
        return radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CircleArea)) {
            return false;
        }
        CircleArea other = (CircleArea) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the bit patterns that hashCode combines.
        return Float.compare(centerX, other.centerX) == 0
                && Float.compare(centerY, other.centerY) == 0
                && Float.compare(radius, other.radius) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(centerX) * 31 + Float.floatToIntBits(centerY)) * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public String toString() {
        return "CircleArea(centerX=" + centerX + ", centerY=" + centerY + ", radius=" + radius + ")";
    }
}
