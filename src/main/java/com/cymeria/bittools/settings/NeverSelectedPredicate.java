/*
 * Supplies one shared function that takes a theme and always answers false; ThemeFragment passes
 * INSTANCE to the ThemeAdapter constructor as its selection predicate.
 */
package com.cymeria.bittools.settings;

import app.theme.model.AppTheme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NeverSelectedPredicate extends Lambda implements Function1 {
    public static final NeverSelectedPredicate INSTANCE = new NeverSelectedPredicate();

    NeverSelectedPredicate() {
        super(1);
    }

    /**
     * Rejects a null theme first, then returns false whatever theme is given.
     */
    public final boolean isSelected(AppTheme it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return false;
    }

    @Override
    public Object invoke(Object o) {
        return this.isSelected((AppTheme) o);
    }
}
