/*
 * Click listener that navigates to a fixed destination id.
 */
package com.cymeria.bittools.about;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * Opens the destination captured at construction from the clicked view's navigation controller.
 */
final class NavigateToListener implements View.OnClickListener {
    /**
     * Captured at construction, so each listener opens the same destination every time.
     */
    final int destination;

    NavigateToListener(int destination) {
        this.destination = destination;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(this.destination);
    }
}
