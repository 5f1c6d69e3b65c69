/*
 * Holds a static rounding helper for decimal places; the private constructor blocks instances.
 */
package app.resources.style.util;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Rounds value to the given number of decimal places, halves upwards: round(2.5, 0) is 3.0 and
     * round(-2.5, 0) is -2.0.
     */
    public static double round(double value, int places) {
        // A negative places works too: round(1234, -2) uses factor 0.01, so 12.34 rounds to 12 and
        // gives 1200.0.
        double factor = Math.pow(10, places);
        return Math.round(value * factor) / factor;
    }
}
