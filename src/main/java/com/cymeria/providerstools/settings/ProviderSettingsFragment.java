/*
 * Shows the settings screen for the tool passed as the navigation argument, below a back toolbar.
 * onCreatePreferences points the preference manager at the tool's own file, inflates the
 * preferences and fills the unit list from SettingsHelpers. onCreateView wraps the preference list
 * in a layout that holds the toolbar. Changes to the sampling rate or the unit both go through
 * onPreferenceChange, and a tap on personalize moves on with the same tool.
 */
package com.cymeria.providerstools.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.cymeria.providerstools.DisplayUnit;
import com.cymeria.providerstools.ProviderViewModel;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.settings2.SettingsHelpers;
import com.cymeria.shared.Tool;

import java.util.List;

/**
 * A tool's settings: sampling rate, unit and the way to personalize its screen. They are kept in
 * the tool's own preferences, where ToolSettings reads them; a change sets the flag on which the
 * tool's screen rebuilds itself.
 */
public final class ProviderSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {

    private Tool getTool() {
        // Read on every call, not cached; requireArguments throws if the fragment was created
        // without arguments.
        return ProviderSettingsFragmentArgs.fromBundle(requireArguments()).getTool();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Tool tool = getTool();
        // The file that ToolPreferences opens for the tool.
        getPreferenceManager().setSharedPreferencesName(tool.name().toLowerCase());
        // Must come after setSharedPreferencesName, so the inflated preferences read and write the
        // tool's file, for example "barometer" for BAROMETER.
        setPreferencesFromResource(R.xml.tool_settings, rootKey);
        findPreference("sampling_rate").setOnPreferenceChangeListener(this);
        List<DisplayUnit> units = SettingsHelpers.getUnits(tool);
        CharSequence[] names = new CharSequence[units.size()];
        CharSequence[] values = new CharSequence[units.size()];
        for (int i = 0; i < units.size(); i++) {
            names[i] = getString(units.get(i).getNameRes());
            // Entry values are enum names, so the stored unit is a DisplayUnit name such as
            // CELSIUS.
            values[i] = units.get(i).name();
        }
        ListPreference unit = findPreference("unit");
        unit.setEntries(names);
        unit.setEntryValues(values);
        // The current unit comes from ToolSettings, which on a tool's first use also stores the
        // default widgets.
        unit.setValue(SettingsHelpers.createToolSettings(tool, requireContext()).getUnit().name());
        // Only the barometer and the thermometer offer three units; for every other tool the list
        // holds one unit and is hidden.
        unit.setVisible(units.size() > 1);
        unit.setOnPreferenceChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_provider_settings, container, false);
        // The preference list is added after the layout's own children, with root passed as its
        // parent for layout params.
        root.addView(super.onCreateView(inflater, root, savedInstanceState));
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(SettingsHelpers.getToolTitle(getTool()));
        toolbar.setNavigationIcon(R.drawable.ic_back_nav);
        toolbar.setNavigationOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        return root;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if ("personalize".equals(preference.getKey())) {
            NavHostFragment.findNavController(this).navigate(ToolSettingsDirections.actionToolSettingsToPersonalize(getTool()));
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        new ViewModelProvider(requireActivity()).get(ProviderViewModel.class).getFlag().setValue(true);
        // Returning true lets the preference store the new value.
        return true;
    }
}
