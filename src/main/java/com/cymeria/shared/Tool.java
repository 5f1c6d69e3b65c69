/*
 * Lists every tool; SettingsHelpers and ToolDefaults handle the first eight and reject the last
 * two.
 */
package com.cymeria.shared;

/**
 * The app's tools; a tool is passed between screens as the navigation argument "tool".
 */
public enum Tool {
    ACCELEROMETER,
    BAROMETER,
    COMPASS,
    HYGROMETER,
    LIGHT,
    LEVEL,
    MAGNETOMETER,
    THERMOMETER,
    PROTRACTOR,
    RULER
}
