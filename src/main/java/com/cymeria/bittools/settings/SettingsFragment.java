/*
 * Shows the settings screen. onCreateView inflates the layout and sets the toolbar's title and
 * back icon, with a SettingsNavigateUpListener that goes up in the navigation graph when the icon
 * is tapped. onDestroyView calls the superclass first, then clears the view cache.
 */
package com.cymeria.bittools.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cymeria.bittools.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingsFragment extends Fragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Passes false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself; true would add it twice.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.action_settings);
        toolbar.setNavigationIcon(R.drawable.ic_back_nav);
        // The listener keeps the toolbar so it can find the NavController from that view at click
        // time.
        toolbar.setNavigationOnClickListener(new SettingsNavigateUpListener(toolbar));
        return root;
    }

    public void clearFindViewByIdCache() {
        if (viewCache != null) viewCache.clear();
    }
}
