/*
 * Re-exports five layout resource ids used to show theme items, so callers need not import this
 * package's R.
 */
package com.cymeria.providerstools;

public final class ThemeItemLayouts {
    public static final int theme_item_layout_pager = R.layout.theme_item_layout_pager;
    public static final int theme_item_layout_bottom_sheet = R.layout.theme_item_layout_bottom_sheet;
    public static final int theme_item_layout_normal = R.layout.theme_item_layout_normal;
    public static final int theme_item_layout_simple = R.layout.theme_item_layout_simple;
    public static final int theme_item_layout_rich = R.layout.theme_item_layout_rich;
}
