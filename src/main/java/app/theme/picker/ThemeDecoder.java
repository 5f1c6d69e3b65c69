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
        int appBarColor;
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appTheme, "theme");
        // The attribute order must match the indices read below. Index 3 feeds windowBackground.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(appTheme.getStyleRes(), new int[]{AttrRes.colorPrimary, AttrRes.colorPrimaryDark, AttrRes.colorSecondary, android.R.attr.colorBackground, AttrRes.appBarStyle});
        int color = obtainStyledAttributes.getColor(0, 0);
        int color2 = obtainStyledAttributes.getColor(1, 0);
        int color3 = obtainStyledAttributes.getColor(2, 0);
        int color4 = obtainStyledAttributes.getColor(3, 0);
        // -1 means the style has no app bar style, so colorPrimary is used instead.
        int resourceId = obtainStyledAttributes.getResourceId(4, -1);
        obtainStyledAttributes.recycle();
        if (resourceId != -1) {
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(resourceId, new int[]{android.R.attr.background});
            // colorPrimary is the default if the app bar style lacks the attribute.
            appBarColor = obtainStyledAttributes2.getColor(0, color);
            obtainStyledAttributes2.recycle();
        } else {
            appBarColor = color;
        }
        return new DecodedTheme(appTheme, color, color2, color3, appBarColor, color4);
    }
}
