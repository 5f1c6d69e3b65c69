/*
 * Builds an AboutInfo through the Kotlin builder and then lays it out by hand. Title, version and
 * description go into fixed text views. Every section and item is then appended in order to one
 * vertical container, so sections and items form one flat list. The version comes from the package
 * manager before the info is built.
 */
package com.cymeria.bittools.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cymeria.bittools.R;

import kotlin.Unit;

/**
 * Shows the app's AboutInfo: title, version, description, then each section's title followed by
 * its items. Tapping an item runs its click listener.
 */
public final class AboutFragment extends Fragment {

    /**
     * The lambdas return Unit.INSTANCE because the builder takes Kotlin functions that return
     * Unit.
     */
    private final AboutInfo createAboutInfo(String version) {
        return AboutKt.about(about -> {
            about.setTitle(R.string.app_name);
            about.setVersion(version);
            about.setDescription(R.string.about_description);
            // One section with two items, licences then privacy policy, each opening its
            // destination through NavigateToListener.
            about.addSection(section -> {
                section.setTitleRes(R.string.about_section_title);
                AboutSectionBuilder.addItemWithDefaults(section, R.string.licences_title, R.string.about_licences_subtitle, new NavigateToListener(R.id.licences), null, 8, null);
                AboutSectionBuilder.addItemWithDefaults(section, R.string.privacy_policy, R.string.about_privacy_subtitle, new NavigateToListener(R.id.privacyPolicy), null, 8, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Looks up the app's own package. The checked NameNotFoundException is rethrown unchecked, so
     * the view is never built with a missing version.
     */
    private final String versionName() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        Toolbar toolbar = inflate.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_cancel_toolbar);
        // The toolbar's navigation icon acts as a back button.
        toolbar.setNavigationOnClickListener(new NavigateBackListener(toolbar));
        // Built each time the view is created, so a recreated fragment reads the version again.
        AboutInfo aboutInfo = createAboutInfo(versionName());
        ((TextView) inflate.findViewById(R.id.about_title)).setText(aboutInfo.getTitle());
        ((TextView) inflate.findViewById(R.id.about_version)).setText(getString(R.string.about_version, aboutInfo.getVersion()));
        ((TextView) inflate.findViewById(R.id.about_description)).setText(aboutInfo.getDescription());
        // Section headers and items share this container, so the header-then-items order comes
        // only from the loop order.
        LinearLayout content = inflate.findViewById(R.id.about_content);
        for (AboutSection section : aboutInfo.getSections()) {
            // Inflated with the container for layout params, then added by hand.
            TextView sectionView = (TextView) layoutInflater.inflate(R.layout.about_section, content, false);
            sectionView.setText(section.getTitleRes());
            content.addView(sectionView);
            for (AboutItem item : section.getItems()) {
                View itemView = layoutInflater.inflate(R.layout.about_item, content, false);
                ((TextView) itemView.findViewById(R.id.item_title)).setText(item.getTitleRes());
                ((TextView) itemView.findViewById(R.id.item_subtitle)).setText(item.getSubtitleRes());
                // The item's own listener handles the click, for example a NavigateToListener for
                // the licences screen.
                itemView.setOnClickListener(item.getOnClickListener());
                content.addView(itemView);
            }
        }
        return inflate;
    }
}
