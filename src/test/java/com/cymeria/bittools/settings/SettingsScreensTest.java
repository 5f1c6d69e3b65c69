/*
 * Tests the settings list and the theme picker. The settings test checks the entries' order and
 * titles, the per-tool group, navigation from entries and back, and that the bar colour and night
 * mode take effect at once. The picker test checks that the themes appear in their colours, that
 * the stored theme is framed, and that a picked theme is stored and applied. The helpers reach the
 * shown screen through the nav host's child manager; the preference list is a further nested
 * fragment.
 */
package com.cymeria.bittools.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.model.AppTheme;

import com.cymeria.bittools.MainActivity;
import com.cymeria.bittools.R;
import com.cymeria.providerstools.settings.ProviderSettingsFragmentArgs;
import com.cymeria.shared.ThemeStore;
import com.cymeria.shared.Tool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles first so pending navigation has finished; the nav host is taken to be the
        // activity's primary navigation fragment.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static AppPreferencesFragment settings(MainActivity activity) {
        // The preference fragment sits in the settings destination's own child manager, not in the
        // nav host's.
        return (AppPreferencesFragment) shown(activity).getChildFragmentManager().findFragmentById(R.id.settings_list);
    }

    @After
    public void resetNightMode() {
        // The night mode set below is process-wide, so it is reset after each test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsListsItsEntriesWhichOpenTheirScreensOrTakeEffect() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settings);
        PreferenceScreen list = settings(activity).getPreferenceScreen();
        assertEquals("Theme", list.getPreference(0).getTitle());
        assertEquals("Night mode", list.getPreference(1).getTitle());
        assertEquals("Navigation bar colour", list.getPreference(2).getTitle());
        // The fourth entry is a group of eight tool entries, and Compass is its third.
        PreferenceGroup tools = (PreferenceGroup) list.getPreference(3);
        assertEquals(8, tools.getPreferenceCount());
        assertEquals("Compass", tools.getPreference(2).getTitle());

        tools.getPreference(2).performClick();
        // Clicking the Compass entry must navigate to the tool settings destination carrying
        // Tool.COMPASS.
        assertEquals(Tool.COMPASS, ProviderSettingsFragmentArgs.fromBundle(shown(activity).requireArguments()).getTool());
        activity.onBackPressed();
        // The list fragment is looked up again after each back, because every check starts from a
        // freshly shown settings list.
        settings(activity).findPreference("theme").performClick();
        assertTrue(shown(activity) instanceof ThemeFragment);
        // Back from the theme screen returns to settings before the list preferences are set.
        activity.onBackPressed();

        ((ListPreference) settings(activity).findPreference("nav_bar_color")).setValue("white");
        // Setting the ListPreference value takes effect without leaving settings: white colours
        // the bar at once.
        assertEquals(Color.WHITE, activity.getWindow().getNavigationBarColor());
        ((ListPreference) settings(activity).findPreference("night_mode")).setValue("night");
        // night gives MODE_NIGHT_YES, the same stored form that HomeTest writes directly.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void themePickerShowsThemesInTheirColoursAndAPickedThemeBecomesTheApps() throws Exception {
        // The factory of AndroidViewModels is a singleton that keeps the first test's application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing the static field makes the next factory lookup build a new factory for this
        // test's application. A change to the field's name would make getDeclaredField throw
        // NoSuchFieldException.
        factory.set(null, null);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        Navigation.findNavController(app.get(), R.id.nav_host_fragment).navigate(R.id.theme);
        // Idling lets the grid bind its cells before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = app.get().findViewById(R.id.recyclerView);
        // The adapter must hold 29 themes; position 0 is RED_BLUE, as the click below confirms.
        assertEquals(29, grid.getAdapter().getItemCount());
        View redBlue = grid.getLayoutManager().findViewByPosition(0);
        // The cell's second swatch holds the colour the toolbar takes on once RED_BLUE is picked,
        // as asserted below.
        assertEquals(0xFFF44336, ((ColorDrawable) redBlue.findViewById(R.id.second).getBackground()).getColor());
        assertEquals(0xFFD32F2F, ((ColorDrawable) redBlue.findViewById(R.id.first).getBackground()).getColor());
        // INDIGO_PINK, the stored theme, is framed
        assertEquals(View.VISIBLE, grid.getLayoutManager().findViewByPosition(7).findViewById(R.id.border_view).getVisibility());
        // An unselected cell's frame is INVISIBLE.
        assertEquals(View.INVISIBLE, redBlue.findViewById(R.id.border_view).getVisibility());

        redBlue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick must be written to ThemeStore.
        assertEquals(AppTheme.RED_BLUE, new ThemeStore(app.get()).getTheme());
        Toolbar toolbar = app.get().findViewById(R.id.toolbar);
        // The toolbar must show the picked theme at once, without restarting the activity.
        assertEquals(0xFFF44336, ((ColorDrawable) toolbar.getBackground()).getColor());
        // The grid is fetched again before the frame is checked; by now the frame has moved to
        // position 0.
        grid = app.get().findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.border_view).getVisibility());
    }
}
