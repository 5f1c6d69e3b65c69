/*
 * Builds what a sensor tool's screen needs from a Tool value alone. createToolSettings opens the
 * tool's preferences and seeds its layout once. createSensorStream turns those settings into a
 * stream through ProviderFactory. getToolTitle and getUnits give the screen its title and its unit
 * choices. The switches cover the eight sensor tools, and PROTRACTOR or RULER makes getToolTitle
 * throw.
 */
package com.cymeria.providerstools.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymeria.providerstools.DisplayUnit;
import com.cymeria.providerstools.R;
import com.cymeria.shared.Tool;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sensor.stream.SensorStream;
import sensor.data.SensorOptions;

/**
 * What a sensor tool's screen builds from the tool: its settings, its stream, its title and units.
 */
public final class SettingsHelpers {

    /**
     * On a tool's first use no layout is stored yet, so its default widgets are stored first.
     */
    public static ToolSettings createToolSettings(Tool tool, Context context) {
        SharedPreferences preferences = ToolPreferences.getPreferences(context, tool);
        ToolSettings settings = new ToolSettings(tool, preferences);
        // The "layout" key marks a file that already has a layout, so defaults are written only
        // once and later edits are never overwritten here.
        if (!preferences.contains("layout")) {
            settings.applyDefaultWidgets();
        }
        return settings;
    }

    /**
     * Only the barometer and the thermometer convert their readings, to the stored unit.
     */
    public static SensorStream createSensorStream(Tool tool, Context context, ToolSettings settings) {
        // Every other tool passes null options, and only the sampling rate comes from the
        // settings.
        SensorOptions options = null;
        if (tool == Tool.BAROMETER || tool == Tool.THERMOMETER) {
            options = new SensorOptions(settings.getUnit().name());
        }
        return ProviderFactory.instance.createProvider(context, tool, settings.getSamplingRate(), options);
    }

    public static int getToolTitle(Tool tool) {
        switch (tool) {
            case ACCELEROMETER:
                return R.string.accelerometer_title;
            case BAROMETER:
                return R.string.barometer_title;
            case COMPASS:
                return R.string.compass_title;
            case HYGROMETER:
                return R.string.hygrometer_title;
            case LIGHT:
                return R.string.light_meter_title;
            case LEVEL:
                return R.string.level_title;
            case MAGNETOMETER:
                return R.string.magnetometer_title;
            case THERMOMETER:
                return R.string.thermometer_title;
            default:
                throw new IllegalArgumentException(tool.name() + " is not a provider tool");
        }
    }

    public static List<DisplayUnit> getUnits(Tool tool) {
        // The list order is the order the settings picker shows; a one-element list, such as
        // DEGREE for COMPASS, hides that picker.
        switch (tool) {
            case BAROMETER:
                return Arrays.asList(DisplayUnit.H_PASCAL, DisplayUnit.ATM, DisplayUnit.TORR);
            case THERMOMETER:
                return Arrays.asList(DisplayUnit.CELSIUS, DisplayUnit.FAHRENHEIT, DisplayUnit.KELVIN);
            default:
                // Returns an immutable one-element list; the two Arrays.asList lists have a fixed
                // size.
                return Collections.singletonList(ToolDefaults.getStandardUnit(tool));
        }
    }
}
