/*
 * Walks the accelerometer through personalization under Robolectric, using ProviderSettingsTest's
 * helpers to open its settings and to read the fragment on screen. It follows the personalize
 * preference and switches from the two-widget layout to the one with a third section. It then
 * picks a chart style there, backs out to the tool screen and checks that the third container
 * holds a ChartDisplay.
 */
package com.cymeria.providerstools.personalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.bittools.MainActivity;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.settings.ProviderSettingsFragment;
import com.cymeria.providerstools.settings.ProviderSettingsTest;
import com.cymeria.providerstools.widget.chart.ChartDisplay;
import com.cymeria.shared.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonalizeTest {

    /**
     * Scrolls first because findViewByPosition finds only rows that are laid out. It idles after
     * each step so that posted layout and click work has run, and returns the row so callers can
     * reach the preview inside it.
     */
    private static View click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View preview = list.getLayoutManager().findViewByPosition(position);
        preview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void personalizeChangesTheLayoutAndAWidgetAndTheToolScreenShowsThem() {
        ActivityController<MainActivity> app = ProviderSettingsTest.openSettings(Tool.ACCELEROMETER);
        ((ProviderSettingsFragment) ProviderSettingsTest.shown(app)).findPreference("personalize").performClick();
        // Idling lets the navigation started by the click finish before the personalize views are
        // looked up.
        ProviderSettingsTest.shown(app);

        RecyclerView layouts = app.get().findViewById(R.id.layout_recycler_view);
        assertEquals(3, layouts.getAdapter().getItemCount());
        // The accelerometer starts in the normal layout: two widgets.
        assertTrue(layouts.getLayoutManager().findViewByPosition(1).isSelected());
        assertEquals(View.GONE, app.get().findViewById(R.id.section3RecyclerView).getVisibility());
        // Position 2 is the third layout, whose third section must make the hidden list visible.
        click(layouts, 2);
        RecyclerView third = app.get().findViewById(R.id.section3RecyclerView);
        assertEquals(View.VISIBLE, third.getVisibility());
        // chart_2, inflated as a preview, is filled with sample values
        ChartDisplay preview = (ChartDisplay) ((ViewGroup) click(third, 4)).getChildAt(0);
        assertTrue(preview.getData().getEntryCount() > 0);

        // The first back press leaves personalize and the second leaves settings; shown then idles
        // so the tool screen is rebuilt before container_3 is read.
        app.get().onBackPressed();
        app.get().onBackPressed();
        ProviderSettingsTest.shown(app);
        ViewGroup container = app.get().findViewById(R.id.container_3);
        assertTrue(container.getChildAt(0) instanceof ChartDisplay);
    }
}
