/*
 * Checks ThemeLayouts' catalogue as a plain JUnit test without a Robolectric runner: the layouts a
 * tool offers, in order and with their preview resources, the number of sections in each layout,
 * and the styles one section offers for a given tool. styles flattens a section into its id
 * followed by its styles, so a single string comparison checks both. An unknown layout id must
 * raise IllegalArgumentException with a set message.
 */
package com.cymeria.providerstools.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cymeria.providerstools.R;
import com.cymeria.shared.Tool;

import java.util.Arrays;

import org.junit.Test;

public class ThemeLayoutsTest {

    /**
     * widget is a zero-based index, so 2 selects the section reported as widget3.
     */
    private static String styles(Tool tool, String layoutId, int widget) {
        SectionStyles section = new ThemeLayouts(tool).getLayoutSections(layoutId)[widget];
        return section.getSectionId() + Arrays.toString(section.getDisplayStyles());
    }

    @Test
    public void aToolHasTheSimpleNormalAndRichLayoutsWithOneSectionPerWidget() {
        ThemeLayouts compass = new ThemeLayouts(Tool.COMPASS);
        // Comparing the lists relies on WidgetItem's equals comparing the id and the layout
        // resource.
        assertEquals(Arrays.asList(new WidgetItem("simple", R.layout.theme_item_layout_simple), new WidgetItem("normal", R.layout.theme_item_layout_normal),
                new WidgetItem("rich", R.layout.theme_item_layout_rich)), compass.getLayouts());
        assertEquals(1, compass.getLayoutSections("simple").length);
        assertEquals(2, compass.getLayoutSections("normal").length);
        assertEquals("widget3[compass_1, compass_2, compass_digital_1]", styles(Tool.COMPASS, "rich", 2));
        assertEquals("widget1[level_1, level_digital_1]", styles(Tool.LEVEL, "simple", 0));
        // A tool with no compass or level of its own gets the shared gauge, digital and chart
        // styles, with chart_2 at index 4.
        assertEquals("widget2[gauge_1, gauge_3, digital_1, chart_1, chart_2]", styles(Tool.MAGNETOMETER, "normal", 1));
    }

    @Test
    public void anUnknownLayoutIdThrows() {
        // fail() throws AssertionError, which this catch does not take, so a missing exception
        // still fails the test.
        try {
            new ThemeLayouts(Tool.BAROMETER).getLayoutSections("pager");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid layoutId pager.", expected.getMessage());
        }
    }
}
