/*
 * Inflates the ruler screen and makes the toolbar's navigation icon step back in the navigation
 * graph; the board and the overlay do their own work once inflated.
 */
package com.cymeria.ruler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cymeria.bittools.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The ruler: Ruler2Board under Ruler2Overlay, whose two circles read the distance between them.
 * The toolbar's navigation icon goes back.
 */
public final class RulerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here, before anything is inflated.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        final View root = inflater.inflate(R.layout.fragment_ruler, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The controller is found from the captured root at click time, once the root is
                // attached under the navigation host.
                Navigation.findNavController(root).navigateUp();
            }
        });
        return root;
    }
}
