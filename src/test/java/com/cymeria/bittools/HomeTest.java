/*
 * Robolectric tests of the home screen. Its public static helpers start the app with one sensor,
 * fetch a row of the tool list and read the current navigation destination. The tests check that
 * the stored theme, night mode and bar colour are applied at start, and that a theme change shows
 * in a running activity. They also check that a tool row navigates with its Tool argument, and
 * that the toolbar menu reaches settings and about, with back returning home.
 */
package com.cymeria.bittools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import app.theme.model.AppTheme;

import com.cymeria.providerstools.ProviderFragmentArgs;
import com.cymeria.shared.ThemeStore;
import com.cymeria.shared.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app on a device that has only an accelerometer. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Type 1 is the accelerometer, as the row checks below confirm: it is the only sensor tool
        // whose row is enabled.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted list setup and navigation finish before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static TextView row(MainActivity activity, int index) {
        // The row index is the child index in tool_list, so 0 is the first title in the list; a
        // child that is not a TextView would fail the cast.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.tool_list)).getChildAt(index);
    }

    public static int destination(MainActivity activity) {
        // Idles first so that navigation started by a click or a menu action has finished before
        // the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    @Test
    public void startListsToolsInStoredThemeNightModeAndBarColour() {
        Context context = RuntimeEnvironment.getApplication();
        // Theme and preferences are written before start() so the activity reads them when it is
        // created.
        new ThemeStore(context).setTheme(AppTheme.FULL_REPLY);
        // apply updates the in-memory preferences at once, so the activity created next sees night
        // and white. These are the same stored forms that the settings screen writes.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("night_mode", "night").putString("nav_bar_color", "white").apply();
        MainActivity activity = start();

        String[] titles = {"Accelerometer", "Barometer", "Compass", "Hygrometer", "Light meter", "Level", "Magnetometer", "Thermometer", "Ruler"};
        // The child count pins the list to exactly these nine tools in this order.
        assertEquals(titles.length, ((ViewGroup) activity.findViewById(R.id.tool_list)).getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], row(activity, i).getText().toString());
        }
        // Only the accelerometer's sensor exists; the ruler needs none.
        assertTrue(row(activity, 0).isEnabled());
        // Index 3 is the hygrometer; its sensor was never added, so its row is disabled.
        assertFalse(row(activity, 3).isEnabled());
        assertTrue(row(activity, 8).isEnabled());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The expected value is the toolbar colour for FULL_REPLY.
        assertEquals(0xFF344955, ((ColorDrawable) toolbar.getBackground()).getColor());
        // night maps to MODE_NIGHT_YES, and white colours the bar white.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void themeChosenInSettingsShowsAtOnce() {
        // Unlike the test above, the activity is already running when the theme changes, which
        // shows the change reaches it without building the activity again.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        new ThemeStore(controller.get()).setTheme(AppTheme.RED_BLUE);
        // Idling delivers whatever the store change posted. The toolbar is looked up only
        // afterwards, so a rebuilt view would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        assertEquals(0xFFF44336, ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    @Test
    public void tappingSensorToolOpensItsScreenWithThatTool() {
        MainActivity activity = start();
        // Row 0 is the accelerometer.
        row(activity, 0).performClick();

        assertEquals(R.id.providerFragment, destination(activity));
        // The nav host is the activity's primary navigation fragment, and the screen being shown
        // is the primary navigation fragment of the host's child manager.
        Fragment shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The argument bundle must carry the Tool of the row that was clicked.
        assertEquals(Tool.ACCELEROMETER, ProviderFragmentArgs.fromBundle(shown.requireArguments()).getTool());
    }

    @Test
    public void menuOpensSettingsAndAbout() {
        MainActivity activity = start();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // The settings menu item must reach the settings destination.
        assertEquals(R.id.settings, destination(activity));

        // Going back to home before trying the about item means each menu action starts from the
        // home destination.
        activity.onBackPressed();
        assertEquals(R.id.home, destination(activity));
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_about, 0);
        assertEquals(R.id.about, destination(activity));
    }
}
