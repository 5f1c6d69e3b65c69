package com.cymeria.bittools.about;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.cymeria.bittools.R;

final class PrivacyMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    final PrivacyPolicyFragment $fragment;
    final Toolbar $toolbar;

    PrivacyMenuItemClickListener(Toolbar toolbar, PrivacyPolicyFragment privacyPolicyFragment) {
        $toolbar = toolbar;
        $fragment = privacyPolicyFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The menu is closed first. Any item then opens the same privacy_policy_url.
        $toolbar.getMenu().close();
        c.c.b.b.a builder = new c.c.b.b.a();
        builder.a(d.c.c.h.b.a($fragment.l0(), R.attr.colorPrimary, -16777216));
        c.c.b.b customTabsIntent = builder.a();
        customTabsIntent.a($fragment.l0(), Uri.parse($fragment.l0().getString(R.string.privacy_policy_url)));
        // Returns true for every item, so all clicks count as handled.
        return true;
    }
}
