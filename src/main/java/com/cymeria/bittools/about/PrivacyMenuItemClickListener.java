/*
 * Handles any toolbar menu item on the privacy screen. It closes the menu, then opens the privacy
 * policy URL resource in a Custom Tab coloured with the theme's primary colour, or black if that
 * attribute does not resolve.
 */
package com.cymeria.bittools.about;

import android.graphics.Color;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.cymeria.bittools.R;

import app.resources.style.util.ThemeColorResolver;

final class PrivacyMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final PrivacyPolicyFragment fragment;
    final Toolbar toolbar;

    PrivacyMenuItemClickListener(Toolbar toolbar, PrivacyPolicyFragment fragment) {
        this.toolbar = toolbar;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The menu is closed before the tab launches.
        this.toolbar.getMenu().close();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ThemeColorResolver.resolve(this.fragment.requireContext(), R.attr.colorPrimary, Color.BLACK));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this.fragment.requireContext(), Uri.parse(this.fragment.requireContext().getString(R.string.privacy_policy_url)));
        // Returning true marks the click as handled, whichever item was chosen.
        return true;
    }
}
