/*
 * Turns an AppTheme into a DecodedTheme by reading colors from the theme's style resource, with a
 * second lookup into the app bar style for its background.
 */
package app.theme.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;

import app.resources.style.AttrRes;
import app.theme.model.AppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDecoder {
    @SuppressLint({"ResourceType"})
    public static final DecodedTheme decode(Context context, AppTheme appTheme) {
        int appBarBackground;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appTheme, "theme");
        // Result indexes 0 to 4 follow this array's order; a missing color reads as 0, and a
        // missing app bar style reads as -1.
        TypedArray attributes = context.obtainStyledAttributes(appTheme.getStyleRes(), new int[]{AttrRes.colorPrimary, AttrRes.colorPrimaryDark, AttrRes.colorSecondary, android.R.attr.colorBackground, AttrRes.appBarStyle});
        int colorPrimary = attributes.getColor(0, 0);
        int colorPrimaryDark = attributes.getColor(1, 0);
        int colorSecondary = attributes.getColor(2, 0);
        int windowBackground = attributes.getColor(3, 0);
        int appBarStyle = attributes.getResourceId(4, -1);
        // Recycled before the second lookup. The app bar background falls back to colorPrimary
        // when the theme has no app bar style or that style has no background color.
        attributes.recycle();
        if (appBarStyle != -1) {
            TypedArray appBarAttributes = context.obtainStyledAttributes(appBarStyle, new int[]{android.R.attr.background});
            appBarBackground = appBarAttributes.getColor(0, colorPrimary);
            appBarAttributes.recycle();
        } else {
            appBarBackground = colorPrimary;
        }
        return new DecodedTheme(appTheme, colorPrimary, colorPrimaryDark, colorSecondary, appBarBackground, windowBackground);
    }
}
