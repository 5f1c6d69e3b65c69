/*
 * Reads one colour attribute from a context's theme through a one-entry TypedArray, falling back
 * to a caller-given default.
 */
package app.resources.style.util;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Resolves a colour attribute against the context's theme.
 */
public final class ThemeColorResolver {

    private ThemeColorResolver() {
    }

    /**
     * The colour the theme gives attr; a colour state list gives its default colour. defaultColor
     * is returned when the theme does not set attr.
     */
    public static int resolve(Context context, int attr, int defaultColor) {
        // The array holds just attr, so index 0 below is that attribute.
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, defaultColor);
        // The colour is read first because the TypedArray must not be used after recycle returns
        // it to the pool.
        a.recycle();
        return color;
    }
}
