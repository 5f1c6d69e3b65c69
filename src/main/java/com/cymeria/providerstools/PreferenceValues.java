/*
 * Holds two int constants for the sensor rate preference; one is assigned in the static
 * initializer.
 */
package com.cymeria.providerstools;

public final class PreferenceValues {
    public static final int preferences_sensor_rate_human_value;
    public static final int preferences_sensor_rate_phone_value = 2130903041;

    static {
        preferences_sensor_rate_human_value = 2130903040;
    }
}
