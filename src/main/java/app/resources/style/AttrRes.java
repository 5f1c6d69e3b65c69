/*
 * Gives the package R attribute ids a stable home under app.resources.style, so code elsewhere
 * need not import R.
 */
package app.resources.style;

import com.cymeria.bittools.R;

/**
 * Each field copies the matching R.attr id.
 */
public final class AttrRes {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorPrimaryDark = R.attr.colorPrimaryDark;
    public static final int colorSecondary = R.attr.colorSecondary;
    public static final int appBarStyle = R.attr.appBarStyle;
}
