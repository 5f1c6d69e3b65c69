package com.cymeria.bittools.settings;

import app.theme.model.AppTheme;

import e.x.d.g;
import e.x.d.h;

/**
 * Shared stateless instance; it reports every theme as not selected.
 */
final class NeverSelectedPredicate extends h implements e.x.c.b {
    public static final NeverSelectedPredicate INSTANCE = new NeverSelectedPredicate();

    NeverSelectedPredicate() {
        super(1);
    }

    public final boolean isSelected(AppTheme it) {
        g.b(it, "it");
        return false;
    }

    @Override
    public Object b(Object o) {
        // Any argument that is not an AppTheme fails with a ClassCastException.
        return this.isSelected((AppTheme) o);
    }
}
