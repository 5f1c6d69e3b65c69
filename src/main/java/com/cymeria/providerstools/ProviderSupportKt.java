package com.cymeria.providerstools;

import android.content.Context;
import android.hardware.SensorManager;

import com.cymeria.providerstools.settings2.ProviderFactory;
import com.cymeria.shared.Tool;

public final class ProviderSupportKt {

    /**
     * Builds a stream at the normal sampling rate with no options only to ask whether it is supported.
     * Tools that have no provider index throw IllegalArgumentException.
     */
    public static final boolean isProviderSupported(Tool tool, Context context) {
        return ProviderFactory.instance.createProvider(context, tool, SensorManager.SENSOR_DELAY_NORMAL, null).isSupported();
    }
}
