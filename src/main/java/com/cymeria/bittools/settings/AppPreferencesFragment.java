/*
 * Loads the settings list from XML and routes clicks on the theme entry and the tool entries to
 * their screens. While the screen is resumed it listens to the shared preferences and applies
 * night mode and bar colour as soon as they are stored.
 */
package com.cymeria.bittools.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.theme.model.NavBarColor;
import app.theme.model.NightMode;
import app.theme.window.WindowThemer;

import com.cymeria.bittools.MainActivity;
import com.cymeria.bittools.R;
import com.cymeria.shared.Tool;

/**
 * The list of the settings screen: the theme, night mode, bar colour and one entry per sensor
 * tool. A night mode or bar colour is applied once it is stored, so the activity reads the new one
 * when night mode recreates it.
 */
public final class AppPreferencesFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.app_settings, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Consumes the click so the default handling does not also run.
        if ("theme".equals(preference.getKey())) {
            NavHostFragment.findNavController(this).navigate(R.id.theme);
            return true;
        }
        // Entries inside the group keyed "tools" must have keys that name Tool constants;
        // Tool.valueOf throws IllegalArgumentException for any other key.
        if ("tools".equals(preference.getParent().getKey())) {
            NavHostFragment.findNavController(this).navigate(SettingsFragmentDirections.actionSettingsToProviderSettings(Tool.valueOf(preference.getKey())));
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("night_mode".equals(key)) {
            // Uses the same label-to-mode mapping as MainActivity, so an unknown stored label
            // falls back to DAYNIGHT.
            WindowThemer.applyNightMode(requireActivity(), MainActivity.nightMode(preferences.getString(key, NightMode.DAYNIGHT.getLabel())));
        } else if ("nav_bar_color".equals(key)) {
            WindowThemer.applyNavBarColor(requireActivity(), MainActivity.navBarColor(preferences.getString(key, NavBarColor.SYSTEM.getLabel())));
        }
    }
}
