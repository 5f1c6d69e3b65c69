/*
 * Turns a Tool, a sampling rate and optional SensorOptions into a SensorStream. createProvider
 * converts the tool to an int provider index through toProviderIndex and passes that index with
 * the other arguments to SensorFactory.INSTANCE.create. The single shared instance has no fields,
 * so calls share no state.
 */
package com.cymeria.providerstools.settings2;

import android.content.Context;

import com.cymeria.shared.Tool;

import sensor.factory.SensorFactory;
import sensor.data.SensorOptions;
import sensor.stream.SensorStream;

/**
 * Singleton that maps tools to sensor providers.
 */
public final class ProviderFactory {

    public static final ProviderFactory instance = new ProviderFactory();

    private ProviderFactory() {
    }

    public final SensorStream createProvider(Context context, Tool tool, int samplingRate, SensorOptions options) {
        return SensorFactory.INSTANCE.create(context, toProviderIndex(tool), samplingRate, options);
    }

    /**
     * Eight tools map to the indices 0, 2, 3, 4, 5, 6, 7 and 11, so COMPASS gives 3. Any other
     * tool throws IllegalArgumentException naming it, and a null tool throws NullPointerException
     * at tool.name().
     */
    @SuppressWarnings("IfCanBeSwitch")
    private int toProviderIndex(Tool tool) {
        if (tool == Tool.ACCELEROMETER) {
            return 0;
        } else if (tool == Tool.BAROMETER) {
            return 2;
        } else if (tool == Tool.COMPASS) {
            return 3;
        } else if (tool == Tool.HYGROMETER) {
            return 4;
        } else if (tool == Tool.LIGHT) {
            return 5;
        } else if (tool == Tool.LEVEL) {
            return 6;
        } else if (tool == Tool.MAGNETOMETER) {
            return 7;
        } else if (tool == Tool.THERMOMETER) {
            return 11;
        }
        throw new IllegalArgumentException(tool.name() + " is not a provider tool");
    }
}
