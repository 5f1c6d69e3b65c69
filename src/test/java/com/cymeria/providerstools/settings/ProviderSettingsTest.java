/*
 * Exercises a tool's settings screen and the ToolSettings it stores. openSettings registers fake
 * sensors, builds MainActivity and navigates to the tool's screen and then its settings, passing
 * the tool as the "tool" argument. shown idles the main looper and returns the destination on top
 * of the nav host; PersonalizeTest reuses both helpers. The tests change preferences as a user
 * would, read the results back through SettingsHelpers, and cover reset and when a unit choice is
 * offered.
 */
package com.cymeria.providerstools.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.ListPreference;

import com.cymeria.bittools.MainActivity;
import com.cymeria.providerstools.DisplayUnit;
import com.cymeria.providerstools.R;
import com.cymeria.providerstools.settings2.SettingsHelpers;
import com.cymeria.providerstools.settings2.ToolSettings;
import com.cymeria.providerstools.theme.ThemeMapper;
import com.cymeria.shared.Tool;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ProviderSettingsTest {

    /** Starts the app on a device with an accelerometer and a barometer; opens the tool's screen, then its settings. */
    public static ActivityController<MainActivity> openSettings(Tool tool) {
        // The sensors are added before setup(), so they are present from the activity's first
        // start.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(1));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(6));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle args = new Bundle();
        args.putSerializable("tool", tool);
        // The nav host view exists only once setup() has created the activity's views.
        NavController nav = Navigation.findNavController(app.get(), R.id.nav_host_fragment);
        // Settings is reached through the tool screen, so back from settings lands there, which
        // the back presses in the tests rely on. The fragment transactions complete only when the
        // looper is idled, as shown does.
        nav.navigate(R.id.providerFragment, args);
        nav.navigate(R.id.action_providerFragment_to_providerSettings, args);
        return app;
    }

    /**
     * The outer lookup yields the nav host fragment, assuming it is the activity's primary
     * navigation fragment, and the inner lookup yields its current destination. Callers cast the
     * result to the type they expect.
     */
    public static Fragment shown(ActivityController<MainActivity> app) {
        shadowOf(Looper.getMainLooper()).idle();
        return app.get().getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Repeats what a user pick does: the change listener must accept the value before it is
     * stored. setValue on its own would skip the listener.
     */
    private static void choose(ListPreference preference, String value) {
        assertTrue(preference.callChangeListener(value));
        preference.setValue(value);
    }

    @Test
    public void toolSettingsChangeRateAndUnitAndTheToolScreenRebuildsWithThem() {
        ActivityController<MainActivity> app = openSettings(Tool.BAROMETER);
        ProviderSettingsFragment settings = (ProviderSettingsFragment) shown(app);
        ListPreference unit = settings.findPreference("unit");
        assertEquals("[Hectopascal (hPa), Atmosphere (atm), Torr (Torr)]", Arrays.toString(unit.getEntries()));
        // The rate is passed as the string "3" and read back as the int 3; "TORR" must match the
        // DisplayUnit constant's name.
        choose(settings.findPreference("sampling_rate"), "3");
        choose(unit, "TORR");
        // Reading through SettingsHelpers, not the preferences, shows the choices reached
        // ToolSettings' storage.
        ToolSettings stored = SettingsHelpers.createToolSettings(Tool.BAROMETER, app.get());
        assertEquals(3, stored.getSamplingRate());
        assertEquals(DisplayUnit.TORR, stored.getUnit());

        MainActivity before = app.get();
        before.onBackPressed();
        shown(app);
        // This holds only if leaving settings after a change gives the controller a new
        // MainActivity instance.
        assertNotSame(before, app.get());
    }

    @Test
    public void resetLayoutRestoresTheDefaultLayoutWidgetsAndUnit() {
        // Needs no activity, only the application context.
        ToolSettings settings = SettingsHelpers.createToolSettings(Tool.BAROMETER, RuntimeEnvironment.getApplication());
        // One style is passed per widget, so the three-section layout takes three.
        settings.saveLayout("rich", "chart_1", "digital_1", "gauge_3");
        settings.setUnit(DisplayUnit.ATM);
        settings.resetLayout();
        assertEquals("simple", settings.getLayout());
        assertEquals(ThemeMapper.getStyle("gauge_1"), settings.getWidgetStyle("widget1"));
        // The unit leaves ATM as well, so reset covers the unit and not just the layout and
        // widgets.
        assertEquals(DisplayUnit.H_PASCAL, settings.getUnit());
    }

    @Test
    public void unitIsOfferedOnlyForAToolWithMoreThanOne() {
        // Each openSettings call builds its own activity, so the two checks share no screen.
        assertTrue(((ProviderSettingsFragment) shown(openSettings(Tool.BAROMETER))).findPreference("unit").isVisible());
        assertFalse(((ProviderSettingsFragment) shown(openSettings(Tool.ACCELEROMETER))).findPreference("unit").isVisible());
    }
}
