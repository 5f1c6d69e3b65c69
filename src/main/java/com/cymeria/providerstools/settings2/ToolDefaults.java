/*
 * Gives each of the eight sensor tools its starting display unit. getDefaultUnit only delegates to
 * getStandardUnit, so the two always agree for every tool.
 */
package com.cymeria.providerstools.settings2;

import com.cymeria.providerstools.DisplayUnit;
import com.cymeria.shared.Tool;

/**
 * The unit each sensor tool starts with: the unit its sensor reports in.
 */
public final class ToolDefaults {

    public static DisplayUnit getDefaultUnit(Tool tool) {
        return getStandardUnit(tool);
    }

    public static DisplayUnit getStandardUnit(Tool tool) {
        switch (tool) {
            case ACCELEROMETER:
                return DisplayUnit.M_S_2;
            case BAROMETER:
                return DisplayUnit.H_PASCAL;
            case COMPASS:
            // The compass and the level share the degree unit.
            case LEVEL:
                return DisplayUnit.DEGREE;
            case HYGROMETER:
                return DisplayUnit.PERCENT;
            case LIGHT:
                return DisplayUnit.LX;
            case MAGNETOMETER:
                return DisplayUnit.U_TESLA;
            case THERMOMETER:
                return DisplayUnit.CELSIUS;
            default:
                // PROTRACTOR and RULER end here, as would any tool added to Tool without a case of
                // its own.
                throw new IllegalArgumentException(tool.name() + " is not a provider tool");
        }
    }
}
