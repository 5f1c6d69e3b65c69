/*
 * Shows the privacy policy. It inflates the layout, sets up the toolbar with a title, back
 * navigation and an open-in-browser menu, then loads a bundled HTML asset into a WebView. The menu
 * opens the web version of the policy through PrivacyMenuItemClickListener, which uses this
 * fragment's context when clicked.
 */
package com.cymeria.bittools.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cymeria.bittools.R;

import java.util.HashMap;

public final class PrivacyPolicyFragment extends Fragment {
    private HashMap viewCache;

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_privacy_policy, viewGroup, false);
        Toolbar toolbar = inflate.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.privacy_policy);
        toolbar.setNavigationIcon(R.drawable.ic_cancel_toolbar);
        toolbar.setNavigationOnClickListener(new PrivacyNavigateBackListener(toolbar));
        // The menu has to be inflated before the listener has items to react to.
        toolbar.inflateMenu(R.menu.open_in_browser);
        // Passes this fragment so the listener can call requireContext when the click happens, not
        // when it is created.
        toolbar.setOnMenuItemClickListener(new PrivacyMenuItemClickListener(toolbar, this));
        ((WebView) inflate.findViewById(R.id.webView)).loadUrl("file:///android_asset/privacy_policy.html");
        return inflate;
    }
}
