/*
 * Copies view ids from R.id, so the style code names them without importing R.
 */
package app.resources.style;

import com.cymeria.bittools.R;

/**
 * The values are fixed by R at build time.
 */
public final class IdRes {
    public static final int first = R.id.first;
    public static final int second = R.id.second;
    public static final int third = R.id.third;
    public static final int body = R.id.body;
    public static final int border_view = R.id.border_view;
    public static final int lock_icon = R.id.lock_icon;
}
