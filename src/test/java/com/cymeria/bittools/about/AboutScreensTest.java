/*
 * Tests the about, licences and privacy-policy screens. Each test navigates straight to a
 * destination and finds views by their string resources. It then clicks rows and checks either the
 * new destination or the ACTION_VIEW intent the activity tried to start.
 */
package com.cymeria.bittools.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cymeria.bittools.MainActivity;
import com.cymeria.bittools.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Assumes the nav host is the first fragment in the activity's fragment manager.
        nav = NavHostFragment.findNavController(activity.getSupportFragmentManager().getFragments().get(0));
    }

    private void open(int destination) {
        nav.navigate(destination);
        // Idling after navigate ensures the new screen's views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text that contains the string, ignoring case, so the first
        // match can be a longer text that includes it.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // The resource string doubles as the failure message, naming the text that was missing.
        assertFalse(activity.getString(text), found.isEmpty());
        return found.get(0);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toolbarBack(int expected) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first ImageButton child is taken as the up button; if there is none, nothing is
        // clicked and the destination assertion decides the result.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                break;
            }
        }
        assertEquals(expected, nav.getCurrentDestination().getId());
    }

    private void assertViewStarted(int url) {
        // getNextStartedActivity takes the next recorded intent, so a click that started nothing
        // returns null and fails at getAction.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(url), intent.getDataString());
    }

    @Test
    public void aboutShowsItsInfoAndItsItemsOpenLicencesAndPrivacyPolicy() {
        open(R.id.about);
        shown(R.string.app_name);
        // The version text is compared as a literal string.
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        shown(R.string.about_description);
        shown(R.string.about_section_title);
        shown(R.string.licences_title);
        shown(R.string.privacy_policy);
        shown(R.string.about_privacy_subtitle);
        // The click goes to the subtitle's parent, the row, rather than to the text view itself.
        click((View) shown(R.string.about_licences_subtitle).getParent());
        assertEquals(R.id.licences, nav.getCurrentDestination().getId());
        // Going up from licences returns to about, because licences was reached from there.
        toolbarBack(R.id.about);
        // Going up has brought about back on screen, so its privacy row can be found.
        click((View) shown(R.string.about_privacy_subtitle).getParent());
        assertEquals(R.id.privacyPolicy, nav.getCurrentDestination().getId());
    }

    @Test
    public void licencesListTheLibrariesAndARowOpensItsSite() {
        open(R.id.licences);
        shown(R.string.about_lib_intro);
        shown(R.string.android_jetpack_name);
        shown(R.string.mp_android_chart_name);
        // The row that contains the Kotlin website text must open that same address.
        click((View) shown(R.string.kotlin_website).getParent());
        assertViewStarted(R.string.kotlin_website);
        // This screen was reached by navigating directly from home, so going up lands on home.
        toolbarBack(R.id.home);
    }

    @Test
    public void privacyPolicyShowsTheAssetAndItsMenuOpensTheUrl() throws Exception {
        open(R.id.privacyPolicy);
        // The WebView must load the bundled asset page; Robolectric records the URL without
        // rendering it.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opening and closing the asset makes the test fail with an IOException if the file is not
        // packaged.
        activity.getAssets().open("privacy_policy.html").close();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.open_in_browser, 0);
        // The toolbar's open-in-browser item must start a view intent for the policy's address
        // string.
        assertViewStarted(R.string.privacy_policy_url);
        // Like the licences screen, this was opened directly, so going up lands on home.
        toolbarBack(R.id.home);
    }
}
