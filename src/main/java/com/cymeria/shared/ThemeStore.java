/*
 * Reads and writes the app's theme choice in the default shared preferences, storing the enum name
 * and mapping it back with valueOf.
 */
package com.cymeria.shared;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.theme.model.AppTheme;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the chosen theme in the app's preferences under "theme", as the constant's name.
 * INDIGO_PINK, the colours of AppTheme.DayNight, stands until a theme is chosen.
 */
public final class ThemeStore {
    private final SharedPreferences preferences;

    public ThemeStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final AppTheme getTheme() {
        // valueOf throws IllegalArgumentException if the stored name matches no AppTheme constant.
        return AppTheme.valueOf(this.preferences.getString("theme", AppTheme.INDIGO_PINK.name()));
    }

    public final void setTheme(AppTheme theme) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        // apply updates the in-memory value at once and writes it to disk in the background.
        this.preferences.edit().putString("theme", theme.name()).apply();
    }
}
