/*
 * Reads and writes one tool's settings in a SharedPreferences object supplied by the caller:
 * sampling rate, unit, layout and three widget styles, each stored as a string under a fixed key.
 * createConfig builds a DisplayParams whose number pattern depends on the tool, then
 * configureRange sets its minimum, maximum and unit text from the stored unit. getLayout throws
 * until applyDefaultWidgets, resetLayout or saveLayout has written a layout. Writes use apply,
 * which updates the in-memory preferences at once and saves to disk in the background.
 */
package com.cymeria.providerstools.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymeria.providerstools.DisplayParams;
import com.cymeria.providerstools.DisplayUnit;
import com.cymeria.providerstools.theme.ThemeMapper;
import com.cymeria.shared.Tool;

public final class ToolSettings {

    private final Tool tool;
    private final SharedPreferences preferences;

    public ToolSettings(Tool tool, SharedPreferences sharedPreferences) {
        this.tool = tool;
        this.preferences = sharedPreferences;
    }

    public final int getSamplingRate() {
        // The rate is kept as text and defaults to "1" when nothing is stored; a stored value that
        // is not a decimal integer makes parseInt throw NumberFormatException.
        String string = this.preferences.getString("sampling_rate", "1");
        if (string != null) {
            return Integer.parseInt(string);
        }
        throw new NullPointerException();
    }

    public final void setSamplingRate(int samplingRate) {
        // Stored as decimal text so that getSamplingRate can parse it back, for example 3 is
        // written as "3".
        this.preferences.edit().putString("sampling_rate", String.valueOf(samplingRate)).apply();
    }

    /**
     * Writes the standard unit, and the default layout and widgets as applyDefaultWidgets does.
     */
    public final void resetLayout() {
        // Writes ToolDefaults.getStandardUnit, whereas getUnit falls back to
        // ToolDefaults.getDefaultUnit when no unit is stored.
        setUnit(ToolDefaults.getStandardUnit(tool));
        applyDefaultWidgets();
    }

    public final DisplayUnit getUnit() {
        // The unit is stored by its enum name; valueOf throws IllegalArgumentException for a
        // stored name that matches no DisplayUnit constant.
        String string = this.preferences.getString("unit", ToolDefaults.getDefaultUnit(tool).name());
        if (string != null) {
            return DisplayUnit.valueOf(string);
        }
        throw new NullPointerException();
    }

    public final void setUnit(DisplayUnit value) {
        this.preferences.edit().putString("unit", value.name()).apply();
    }

    public final DisplayParams createConfig(Context context) {
        DisplayParams displayParams;
        // Each of the eight tools starts from zeros with the number pattern "#", except
        // HYGROMETER, THERMOMETER and LEVEL, which use "#.#"; any other tool throws the same error
        // ProviderFactory gives.
        switch (tool) {
            case ACCELEROMETER:
                displayParams = new DisplayParams(0, 0, 0, 0, "#", null, 47, null);
                break;

            case MAGNETOMETER:
                displayParams = new DisplayParams(0, 0, 0, 0, "#", null, 47, null);
                break;

            case COMPASS:
                displayParams = new DisplayParams(0, 0, 0, 0, "#", null, 47, null);
                break;

            case HYGROMETER:
                displayParams = new DisplayParams(0, 0, 0, 0, "#.#", null, 47, null);
                break;

            case BAROMETER:
                displayParams = new DisplayParams(0, 0, 0, 0, "#", null, 47, null);
                break;

            case THERMOMETER:
                displayParams = new DisplayParams(0, 0, 0, 0, "#.#", null, 47, null);
                break;

            case LIGHT:
                displayParams = new DisplayParams(0, 0, 0, 0, "#", null, 47, null);
                break;

            case LEVEL:
                displayParams = new DisplayParams(0, 0, 0, 0, "#.#", null, 47, null);
                break;

            default:
                throw new IllegalArgumentException(tool.name() + " is not a provider tool");
        }

        // The range comes from the stored unit, not the tool, so switching a thermometer from
        // CELSIUS to KELVIN moves the range from -20..100 to 250..350.
        configureRange(displayParams, context, getUnit());
        return displayParams;
    }

    /**
     * Units that are not listed keep the zero minimum and maximum from the constructor. The same
     * object is changed and returned, so createConfig ignores the return value.
     */
    private DisplayParams configureRange(DisplayParams config, Context context, DisplayUnit unit) {
        switch (unit) {
            case ATM:
                config.setMinValue(1);
                config.setMaxValue(10);
                break;
            case TORR:
                config.setMinValue(650);
                config.setMaxValue(800);
                break;
            case KELVIN:
                config.setMinValue(250);
                config.setMaxValue(350);
                break;
            case FAHRENHEIT:
                config.setMinValue(0);
                config.setMaxValue(200);
                break;
            case CELSIUS:
                config.setMinValue(-20);
                config.setMaxValue(100);
                break;
            case H_PASCAL:
                config.setMinValue(950);
                config.setMaxValue(1050);
                break;
            case LX:
                config.setMinValue(0);
                config.setMaxValue(20000);
                break;
            case PERCENT:
                config.setMinValue(0);
                config.setMaxValue(100);
                break;
            case DEGREE:
                config.setMinValue(0);
                config.setMaxValue(360);
                break;
            case M_S_2:
                config.setMinValue(0);
                config.setMaxValue(100);
                break;
            case U_TESLA:
                config.setMinValue(0);
                config.setMaxValue(1000);
                break;
        }
        // The unit symbol is a string resource id, so the unit text comes from the app's
        // resources.
        String string = context.getString(unit.getSymbol());
        config.setMeasurementUnit(string);
        return config;
    }

    public final void applyDefaultWidgets() {
        // COMPASS and LEVEL get their own widgets, ACCELEROMETER gets the "normal" layout with a
        // chart first, and the five remaining tools share one "simple" set; LEVEL puts "level_1"
        // in both the first and the third slot.
        switch (tool) {
            case COMPASS:
                saveLayout("simple", "compass_1", "compass_digital_1", "compass_2");
                break;
            case ACCELEROMETER:
                saveLayout("normal", "chart_1", "digital_1", "gauge_3");
                break;
            case BAROMETER:
            case LIGHT:
            case MAGNETOMETER:
            case HYGROMETER:
            case THERMOMETER:
                saveLayout("simple", "gauge_1", "digital_1", "chart_2");
                break;
            case LEVEL:
                saveLayout("normal", "level_1", "level_digital_1", "level_1");
                break;
            default:
                throw new IllegalArgumentException(tool.name() + " is not a provider tool");
        }
    }

    public final String getLayout() {
        // There is no default, so this throws IllegalStateException until a layout has been saved.
        String string = this.preferences.getString("layout", null);
        if (string != null) {
            return string;
        }
        throw new IllegalStateException("No layout saved.");
    }

    public void saveLayout(String layoutId, String widget1Id, String widget2Id, String widget3Id) {
        // All four keys go through one editor, so a single apply writes the layout and all three
        // widgets together.
        preferences.edit()
                .putString("layout", layoutId)
                .putString("widget1", widget1Id)
                .putString("widget2", widget2Id)
                .putString("widget3", widget3Id)
                .apply();
    }

    public final int getWidgetStyle(String widgetPosition, String defaultWidgetStyle) {
        // widgetPosition is the preference key, for example "widget1" as written by saveLayout;
        // the stored or default style name is turned into a style by ThemeMapper.
        String string = this.preferences.getString(widgetPosition, defaultWidgetStyle);
        if (string != null) {
            return ThemeMapper.getStyle(string);
        }
        throw new NullPointerException();
    }

    public final int getWidgetStyle(String widgetPosition) {
        // Passes mask 2 so the default style becomes "gauge_1" when the position has nothing
        // stored.
        return getWidgetStyleWithDefaults(this, widgetPosition, null, 2, null);
    }

    /**
     * Bit value 2 in mask means the default was omitted, so "gauge_1" is used. For example, mask 2
     * uses "gauge_1", while mask 0 or 1 keeps defaultWidgetStyle. widgetPosition is always taken
     * as passed.
     */
    public static int getWidgetStyleWithDefaults(ToolSettings settings, String widgetPosition, String defaultWidgetStyle, int mask, Object unused) {
        if ((mask & 2) != 0) {
            defaultWidgetStyle = "gauge_1";
        }
        return settings.getWidgetStyle(widgetPosition, defaultWidgetStyle);
    }
}
