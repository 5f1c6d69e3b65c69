/*
 * Wraps a context in the theme overlay given by the materialThemeOverlay attribute, read from the
 * view's attributes or its default style. b returns the context unchanged when no overlay is set
 * or when the context is already a ContextThemeWrapper using that overlay. Otherwise b creates a
 * wrapper and applies, forced and on top, any theme given in the view's own attributes.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a {
    private static final int[] b_3 = {R.attr.materialThemeOverlay};
    // android.R.attr.theme, then the app's theme attribute
    private static final int[] a = {16842752, R.attr.theme};

    private static int a(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, a);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        // The first attribute wins, the second is used only when the first is unset, and 0 means
        // neither is set.
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    private static int a(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes let the overlay come from a style, not only from the tag's
        // own attributes.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, b_3, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context b(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int overlayId = a(context, attributeSet, defStyleAttr, defStyleRes);
        boolean alreadyWrapped = false;
        if (context instanceof ContextThemeWrapper) {
            // Comparing theme ids stops the same overlay from being wrapped twice.
            if (((ContextThemeWrapper) context).getThemeResId() == overlayId) {
                alreadyWrapped = true;
            }
        }
        if (overlayId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
        // The theme is read from the original context and attributes, before the wrapper exists.
        int themeId = a(context, attributeSet);
        if (themeId != 0) {
            // Passing force as true lets the view's own theme override values that the overlay
            // set.
            wrapper.getTheme().applyStyle(themeId, true);
        }
        return wrapper;
    }
}
