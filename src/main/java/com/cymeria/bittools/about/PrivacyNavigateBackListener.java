/*
 * Handles the privacy screen's toolbar navigation click: it looks up the NavController through the
 * toolbar's view and navigates up, whatever view was clicked.
 */
package com.cymeria.bittools.about;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

final class PrivacyNavigateBackListener implements View.OnClickListener {
    final Toolbar toolbar;

    PrivacyNavigateBackListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.toolbar).navigateUp();
    }
}
