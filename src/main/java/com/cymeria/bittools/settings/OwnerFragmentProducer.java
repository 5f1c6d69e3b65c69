/*
 * Wraps a fragment in a no-argument function that returns that same fragment on each call;
 * ThemeFragment hands it to ViewModelStoreProducer so the view-model store is read from that
 * fragment.
 */
package com.cymeria.bittools.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
