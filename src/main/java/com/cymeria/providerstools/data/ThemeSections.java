/*
 * Builds, for one tool, the map of layout names to per-widget style lists. The tool decides which
 * style set applies, and every layout repeats that set for each of its one to three widgets.
 */
package com.cymeria.providerstools.data;

import com.cymeria.providerstools.theme.SectionStyles;
import com.cymeria.shared.Tool;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layouts a tool's screen can show, with the widget styles each of their widgets can take.
 */
public final class ThemeSections {
    /**
     * Style ids shared by the gauge-type tools; each section gets its own clone, so this array is
     * never handed out.
     */
    private static final String[] GAUGES = {"gauge_1", "gauge_3", "digital_1", "chart_1", "chart_2"};
    private static final String[] COMPASSES = {"compass_1", "compass_2", "compass_digital_1"};
    private static final String[] LEVELS = {"level_1", "level_digital_1"};

    /**
     * Simple, normal and rich, in that order, with one section per widget (widget1 to widget3).
     * Every section of a tool lists the same styles: the gauges, digital and charts for scalar and
     * vector readings, the compasses for the compass, the level's two for the level.
     */
    public static Map<String, SectionStyles[]> getSections(Tool tool) {
        String[] styles;
        switch (tool) {
            case COMPASS:
                styles = COMPASSES;
                break;
            case LEVEL:
                styles = LEVELS;
                break;
            case ACCELEROMETER:
            case BAROMETER:
            case HYGROMETER:
            case LIGHT:
            case MAGNETOMETER:
            case THERMOMETER:
                styles = GAUGES;
                break;
            default:
                // RULER and any tool not listed above have no provider layouts and throw
                // IllegalArgumentException.
                throw new IllegalArgumentException(tool.name() + " is not a provider tool");
        }
        // LinkedHashMap keeps insertion order, so iteration yields simple, normal, rich.
        Map<String, SectionStyles[]> sections = new LinkedHashMap<>();
        sections.put("simple", widgets(styles, 1));
        sections.put("normal", widgets(styles, 2));
        sections.put("rich", widgets(styles, 3));
        return sections;
    }

    /**
     * Returns count sections with ids widget1 to widget<count>; for example getSections(COMPASS)
     * maps "normal" to widget1 and widget2, each holding the three compass styles.
     */
    private static SectionStyles[] widgets(String[] styles, int count) {
        SectionStyles[] widgets = new SectionStyles[count];
        for (int i = 0; i < count; i++) {
            // Each section owns a fresh copy, so changing one section's styles touches neither the
            // others nor the shared constant.
            widgets[i] = new SectionStyles("widget" + (i + 1), styles.clone());
        }
        return widgets;
    }
}
