/*
 * Holds six display settings: a min and max value, big and small segment counts, a decimal format
 * pattern and a measurement unit. Min, max and unit have setters. The segment counts are read only
 * by equals, hashCode and toString, which cover all six fields. Two extra constructors fill in
 * defaults, with a bitmask choosing which arguments are replaced.
 */
package com.cymeria.providerstools;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayParams {
    private int minValue;
    private int maxValue;
    private int bigSegments;
    private int smallSegments;
    private String decimalFormat;
    private String measurementUnit;

    public final int getMinValue() {
        return this.minValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final String getDecimalFormat() {
        return this.decimalFormat;
    }

    public final String getMeasurementUnit() {
        return this.measurementUnit;
    }

    public final void setMeasurementUnit(String measurementUnit) {
        // Rejects null, keeping the unit non-null as the constructors also require.
        Intrinsics.checkParameterIsNotNull(measurementUnit, "<set-?>");
        this.measurementUnit = measurementUnit;
    }

    public DisplayParams(int minValue, int maxValue, int bigSegments, int smallSegments, String decimalFormat, String measurementUnit) {
        // Both strings must be non-null. The int fields accept any value, and nothing requires
        // minValue to be at most maxValue.
        Intrinsics.checkParameterIsNotNull(decimalFormat, "decimalFormat");
        Intrinsics.checkParameterIsNotNull(measurementUnit, "measurementUnit");
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.bigSegments = bigSegments;
        this.smallSegments = smallSegments;
        this.decimalFormat = decimalFormat;
        this.measurementUnit = measurementUnit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof DisplayParams) {
            DisplayParams p = (DisplayParams) other;
            // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal
            // instead of throwing.
            if (this.minValue == p.minValue && this.maxValue == p.maxValue && this.bigSegments == p.bigSegments && this.smallSegments == p.smallSegments && Intrinsics.areEqual(decimalFormat, p.decimalFormat) && Intrinsics.areEqual(measurementUnit, p.measurementUnit))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For the defaults (0, 0, 0, 0,
        // "#", ""), the ints leave 0, "#" adds 35, and the empty unit gives 31*35+0 = 1085.
        int result = minValue;
        result = 31 * result + maxValue;
        result = 31 * result + bigSegments;
        result = 31 * result + smallSegments;
        result = 31 * result + (decimalFormat != null ? decimalFormat.hashCode() : 0);
        result = 31 * result + (measurementUnit != null ? measurementUnit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DisplayParams(minValue=" + minValue + ", maxValue=" + maxValue + ", bigSegments=" + bigSegments + ", smallSegments=" + smallSegments + ", decimalFormat=" + decimalFormat + ", measurementUnit=" + measurementUnit + ')';
    }

    public DisplayParams() {
        // Mask 63 sets all six bits, so every placeholder is replaced: zeros, "#" and an empty
        // unit. The nulls passed here therefore never reach the non-null checks.
        this(0, 0, 0, 0, null, null, 63, null);
    }

    // Each bit of the mask selects the default value for the matching parameter
    public DisplayParams(int minValue, int maxValue, int bigSegments, int smallSegments, String decimalFormat, String measurementUnit, int mask, DefaultConstructorMarker marker) {
        // Bit values are 1 min, 2 max, 4 big segments, 8 small segments, 16 format and 32 unit.
        // For example, mask 48 keeps the four ints given and uses "#" and "". A string whose bit
        // is clear must be non-null, or the main constructor throws.
        this((mask & 1) != 0 ? 0 : minValue,
                (mask & 2) != 0 ? 0 : maxValue,
                (mask & 4) != 0 ? 0 : bigSegments,
                (mask & 8) != 0 ? 0 : smallSegments,
                (mask & 16) != 0 ? "#" : decimalFormat,
                (mask & 32) != 0 ? "" : measurementUnit);
    }
}
