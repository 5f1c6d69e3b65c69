/*
 * Holds the resolved colors of one AppTheme as packed color ints. ThemeDecoder.decode builds it
 * from the theme's style attributes, and ThemeAdapter reads it to paint each picker row. Instances
 * are immutable, and equals, hashCode and toString cover the theme plus all five color ints, so
 * two decodes that yield the same values compare equal.
 */
package app.theme.picker;

import app.theme.model.AppTheme;

import kotlin.jvm.internal.Intrinsics;

public final class DecodedTheme {
    private final int appBarBackground;
    private final int colorPrimary;
    private final int colorPrimaryDark;
    private final int colorSecondary;
    private final AppTheme theme;
    private final int windowBackground;

    /**
     * Rejects a null theme at once through the Kotlin parameter check; the color ints are stored
     * as given, with no range checks.
     */
    public DecodedTheme(AppTheme appTheme, int colorPrimary, int colorPrimaryDark, int colorSecondary, int appBarBackground, int windowBackground) {
        Intrinsics.checkParameterIsNotNull(appTheme, "theme");
        this.theme = appTheme;
        this.colorPrimary = colorPrimary;
        this.colorPrimaryDark = colorPrimaryDark;
        this.colorSecondary = colorSecondary;
        this.appBarBackground = appBarBackground;
        this.windowBackground = windowBackground;
    }

    public final int getAppBarBackground() {
        return this.appBarBackground;
    }

    public final int getColorPrimaryDark() {
        return this.colorPrimaryDark;
    }

    public final int getColorSecondary() {
        return this.colorSecondary;
    }

    public final AppTheme getTheme() {
        return this.theme;
    }

    public final int getWindowBackground() {
        return this.windowBackground;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity case returns true at the end. Otherwise every field must match, the theme
        // by Intrinsics.areEqual and the ints by value, and any mismatch or any argument that is
        // not a DecodedTheme falls through to false.
        if (this != obj) {
            if (obj instanceof DecodedTheme) {
                DecodedTheme decodedTheme = (DecodedTheme) obj;
                if (Intrinsics.areEqual(this.theme, decodedTheme.theme)) {
                    if (this.colorPrimary == decodedTheme.colorPrimary) {
                        if (this.colorPrimaryDark == decodedTheme.colorPrimaryDark) {
                            if (this.colorSecondary == decodedTheme.colorSecondary) {
                                if (this.appBarBackground == decodedTheme.appBarBackground) {
                                    if (this.windowBackground == decodedTheme.windowBackground) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AppTheme appTheme = this.theme;
        // Folds the fields with multiplier 31 in constructor order. For example, a theme hash of 1
        // with every color 0 gives 31 to the fifth power, 28629151; larger values simply wrap in
        // int arithmetic.
        return ((((((((((appTheme != null ? appTheme.hashCode() : 0) * 31) + this.colorPrimary) * 31) + this.colorPrimaryDark) * 31) + this.colorSecondary) * 31) + this.appBarBackground) * 31) + this.windowBackground;
    }

    @Override
    public String toString() {
        return "DecodedTheme(theme=" + this.theme + ", colorPrimary=" + this.colorPrimary + ", colorPrimaryDark=" + this.colorPrimaryDark + ", colorSecondary=" + this.colorSecondary + ", appBarBackground=" + this.appBarBackground + ", windowBackground=" + this.windowBackground + ")";
    }
}
