/*
 * Re-exports the two theme colour attribute ids from R for widget defaults.
 */
package com.cymeria.providerstools;

/**
 * Theme attributes the widgets take their default colours from.
 */
public final class ThemeAttr {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSecondary = R.attr.colorSecondary;

    private ThemeAttr() {
    }
}
