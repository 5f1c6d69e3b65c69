/*
 * Inflates the layout ThemeMapper.getStyle returns for every style name the theme tests use. Each
 * one must hold a DisplayParamsView under the shared ViewIds.display id, and a name outside the
 * list, such as gauge_2, must throw IllegalArgumentException.
 */
package com.cymeria.providerstools.theme;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.cymeria.providerstools.DisplayParamsView;
import com.cymeria.providerstools.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeMapperTest {

    @Test
    public void everyStyleGivesALayoutWithADisplay() {
        String[] styles = {"gauge_1", "gauge_3", "digital_1", "chart_1", "chart_2", "compass_1",
                "compass_2", "compass_digital_1", "level_1", "level_digital_1"};
        for (String style : styles) {
            // With a null parent, inflate returns the layout's own root.
            View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                    .inflate(ThemeMapper.getStyle(style), null);
            // The style name is the failure message, so a failing run names the broken layout.
            assertTrue(style, view.findViewById(ViewIds.display) instanceof DisplayParamsView);
        }
        assertThrows(IllegalArgumentException.class, () -> ThemeMapper.getStyle("gauge_2"));
    }
}
