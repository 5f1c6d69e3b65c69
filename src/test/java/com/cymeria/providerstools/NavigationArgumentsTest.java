/*
 * Checks that the navigation Directions helpers and the Args classes agree on the tool argument. A
 * bundle built by one action must read back through the target's Args class. A missing or null
 * tool, or a null passed to an action, must throw IllegalArgumentException.
 */
package com.cymeria.providerstools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import com.cymeria.bittools.settings.SettingsFragmentDirections;
import com.cymeria.providerstools.settings.ProviderSettingsFragmentArgs;
import com.cymeria.providerstools.settings.ToolSettingsDialogFragmentArgs;
import com.cymeria.providerstools.settings.ToolSettingsDirections;
import com.cymeria.shared.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationArgumentsTest {

    @Test
    public void aDirectionsBundleReadsBackThroughTheArgsClasses() {
        // The bundle from ProviderFragment's action to provider settings is read back by
        // ProviderSettingsFragmentArgs.
        Bundle toSettings = ProviderFragmentDirections.actionProviderFragmentToProviderSettings(Tool.BAROMETER).getArguments();
        assertEquals(Tool.BAROMETER, ProviderSettingsFragmentArgs.fromBundle(toSettings).getTool());
        // A bundle from the settings screen's action is read back by
        // ToolSettingsDialogFragmentArgs.
        Bundle fromAppSettings = SettingsFragmentDirections.actionSettingsToProviderSettings(Tool.LEVEL).getArguments();
        assertEquals(Tool.LEVEL, ToolSettingsDialogFragmentArgs.fromBundle(fromAppSettings).getTool());
        // In the other direction, the bundle from tool settings is read by ProviderFragmentArgs.
        Bundle toPersonalize = ToolSettingsDirections.actionToolSettingsToPersonalize(Tool.COMPASS).getArguments();
        assertEquals(Tool.COMPASS, ProviderFragmentArgs.fromBundle(toPersonalize).getTool());
    }

    @Test
    public void aMissingOrNullToolIsRefused() {
        Bundle nullTool = new Bundle();
        // A key that is present with a null value must be refused just like a missing key.
        nullTool.putSerializable("tool", null);
        // The message for a missing key is pinned word for word.
        assertEquals("Required argument \"tool\" is missing and does not have an android:defaultValue",
                assertThrows(IllegalArgumentException.class, () -> ProviderFragmentArgs.fromBundle(new Bundle())).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ProviderSettingsFragmentArgs.fromBundle(nullTool));
        assertThrows(IllegalArgumentException.class, () -> ToolSettingsDialogFragmentArgs.fromBundle(new Bundle()));
        // The action factories refuse null before any bundle is built.
        assertThrows(IllegalArgumentException.class, () -> ProviderFragmentDirections.actionProviderFragmentToProviderSettings(null));
        assertThrows(IllegalArgumentException.class, () -> SettingsFragmentDirections.actionSettingsToProviderSettings(null));
        assertThrows(IllegalArgumentException.class, () -> ToolSettingsDirections.actionToolSettingsToPersonalize(null));
    }
}
