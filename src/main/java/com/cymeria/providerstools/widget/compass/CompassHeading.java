/*
 * Formats a compass heading for display. The eight localized direction names are resolved once, in
 * the constructor, and each toString call combines them with the current degrees; setDegrees
 * changes the heading without reloading the names.
 */
package com.cymeria.providerstools.widget.compass;

import android.content.Context;

import com.cymeria.providerstools.StringIds;

/**
 * A heading in degrees, shown as whole degrees and the nearest of the eight compass directions,
 * for example "335° NW".
 */
public class CompassHeading {

    private final String[] directions = new String[8];
    private float degrees;

    public CompassHeading(Context context, float degrees) {
        // Clockwise from north, each direction covering the 45 degrees around it.
        directions[0] = context.getString(StringIds.compass_direction_north);
        directions[1] = context.getString(StringIds.compass_direction_north_east);
        directions[2] = context.getString(StringIds.compass_direction_est);
        directions[3] = context.getString(StringIds.compass_direction_south_east);
        directions[4] = context.getString(StringIds.compass_direction_south);
        directions[5] = context.getString(StringIds.compass_direction_south_west);
        directions[6] = context.getString(StringIds.compass_direction_west);
        directions[7] = context.getString(StringIds.compass_direction_north_west);
        setDegrees(degrees);
    }

    /**
     * degrees runs from 0 up to 360, clockwise from north.
     */
    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    /**
     * The direction is taken from the whole degrees shown: 22 is north, 23 north east, 337 north
     * west and 338 north again. 359.6 rounds to 360 and shows as 0.
     */
    @Override
    public String toString() {
        // The remainder by 360 folds a rounded 360 back to 0.
        int whole = Math.round(degrees) % 360;
        // Adding 22 before dividing by 45 centres each slot on its direction: 100.4 rounds to 100,
        // and (100 + 22) / 45 is 2, east; 338 gives 8, which % 8 wraps back to north.
        return whole + "° " + directions[(whole + 22) / 45 % 8];
    }
}
