/*
 * Exposes the R.layout item_theme id to the style code.
 */
package app.resources.style;

import com.cymeria.bittools.R;

public final class LayoutRes {
    public static final int item_theme = R.layout.item_theme;
}
