/*
 * Turns a stored widget style name into the layout resource that inflates it, with one switch case
 * for each known style.
 */
package com.cymeria.providerstools.theme;

import com.cymeria.providerstools.R;

/**
 * Maps a widget style name, as ToolSettings stores it, to the widget's layout.
 */
public final class ThemeMapper {

    /**
     * No instances; the class holds only the static lookup.
     */
    private ThemeMapper() {
    }

    /**
     * A name it does not know throws IllegalArgumentException.
     */
    public static int getStyle(String style) {
        // Matching is exact and case-sensitive, and a null style throws NullPointerException
        // before any case is tried.
        switch (style) {
            case "gauge_1":
                return R.layout.gauge_1;
            case "gauge_3":
                return R.layout.gauge_3;
            case "digital_1":
                return R.layout.digital_1;
            case "chart_1":
                return R.layout.chart_1;
            case "chart_2":
                return R.layout.chart_2;
            case "compass_1":
                return R.layout.compass_1;
            case "compass_2":
                return R.layout.compass_2;
            case "compass_digital_1":
                return R.layout.compass_digital_1;
            case "level_1":
                return R.layout.level_1;
            case "level_digital_1":
                return R.layout.level_digital_1;
            default:
                // The message carries the unknown name, so a stored style with no case shows up in
                // the exception.
                throw new IllegalArgumentException("Unknown widget style " + style + ".");
        }
    }
}
