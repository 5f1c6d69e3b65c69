/*
 * Sets up the single activity before its views exist and keeps it in step with the theme
 * preference.
 */
package com.cymeria.bittools;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.theme.model.NavBarColor;
import app.theme.model.NightMode;
import app.theme.window.WindowThemer;

import com.cymeria.shared.ThemeStore;

/**
 * The launcher. It applies the stored theme, night mode and navigation bar colour, then shows the
 * navigation graph, whose start is the home screen. A night-mode change in settings recreates the
 * activity through AppCompat and a bar-colour change is applied at once; a theme change recreates
 * it from here.
 */
public final class MainActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Kept so onDestroy unregisters from the same instance that was registered.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both come before super.onCreate, so the first views and the night configuration use them.
        WindowThemer.applyTheme(this, new ThemeStore(this).getTheme());
        // A missing key falls back to the DAYNIGHT label, which nightMode maps back to DAYNIGHT.
        WindowThemer.applyNightMode(this, nightMode(this.preferences.getString("night_mode", NightMode.DAYNIGHT.getLabel())));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Applied after the content view is set, once the window shows the layout.
        WindowThemer.applyNavBarColor(this, navBarColor(this.preferences.getString("nav_bar_color", NavBarColor.SYSTEM.getLabel())));
        // Registered last, so the applies above never trigger the listener.
        this.preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate, so a destroyed activity stops receiving changes.
        this.preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("theme".equals(key)) {
            // Recreating reruns onCreate, which reads the new theme from ThemeStore and applies it
            // before the views are built.
            recreate();
        }
    }

    /**
     * The stored label's night mode; an unknown label follows the system.
     */
    public static NightMode nightMode(String label) {
        // Linear scan over the labels; a null or unknown label matches nothing and falls through
        // to DAYNIGHT.
        for (NightMode nightMode : NightMode.values()) {
            if (nightMode.getLabel().equals(label)) {
                return nightMode;
            }
        }
        return NightMode.DAYNIGHT;
    }

    /**
     * The stored label's bar colour; an unknown label keeps the system's.
     */
    public static NavBarColor navBarColor(String label) {
        // Same scan as nightMode, falling back to SYSTEM.
        for (NavBarColor navBarColor : NavBarColor.values()) {
            if (navBarColor.getLabel().equals(label)) {
                return navBarColor;
            }
        }
        return NavBarColor.SYSTEM;
    }
}
