/*
 * Robolectric tests for WindowThemer. Each NightMode must set AppCompat's process-wide default
 * night mode. Each NavBarColor must set the window's navigation bar colour and request dark icons
 * only for WHITE.
 */
package app.theme.window;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import app.theme.model.NavBarColor;
import app.theme.model.NightMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowThemerTest {

    @After
    public void resetNightMode() {
        // The default night mode is static and outlives the activity, so it is reset after each
        // test to keep later tests independent.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void nightModesMapToDayNightAndFollowTheSystem() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (NightMode nightMode : NightMode.values()) {
            WindowThemer.applyNightMode(activity, nightMode);
            // The expected array is indexed by ordinal, so it assumes NightMode's constants are
            // declared in the order of the modes array; the enum name labels any failure.
            assertEquals(nightMode.name(), modes[nightMode.ordinal()], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void barColoursColourTheBarAndOnlyWhiteAsksForDarkIcons() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The theme's own bar colour is read before any choice is applied, so SYSTEM is compared
        // with the untouched theme value; 0 is the fallback when the attribute is absent.
        TypedArray theme = activity.obtainStyledAttributes(new int[]{android.R.attr.navigationBarColor});
        NavBarColor[] choices = {NavBarColor.THEME, NavBarColor.BLACK, NavBarColor.WHITE, NavBarColor.SYSTEM};
        // THEME takes the theme's colorPrimaryDark, SYSTEM the theme's own bar colour.
        int[] colours = {0xFF303F9F, Color.BLACK, Color.WHITE, theme.getColor(0, 0)};
        for (int i = 0; i < choices.length; i++) {
            WindowThemer.applyNavBarColor(activity, choices[i]);
            assertEquals(choices[i].name(), colours[i], activity.getWindow().getNavigationBarColor());
            // Masks the decor view's system UI flags down to the light navigation bar bit; a set
            // bit asks for dark icons.
            int lightIcons = activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            // Because SYSTEM comes after WHITE, this also checks that a later choice clears the
            // flag again.
            assertEquals(choices[i] == NavBarColor.WHITE, lightIcons != 0);
        }
    }
}
