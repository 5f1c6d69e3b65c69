/*
 * Click handler for the settings toolbar's navigation icon: each click finds the NavController
 * from the stored toolbar and navigates up.
 */
package com.cymeria.bittools.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

final class SettingsNavigateUpListener implements View.OnClickListener {
    final Toolbar toolbar;

    SettingsNavigateUpListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View it) {
        Navigation.findNavController(this.toolbar).navigateUp();
    }
}
