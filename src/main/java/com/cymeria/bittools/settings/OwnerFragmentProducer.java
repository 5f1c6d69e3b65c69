package com.cymeria.bittools.settings;

import androidx.fragment.app.Fragment;

import e.x.d.h;

/**
 * Returns the same fragment instance on every invoke call.
 */
public final class OwnerFragmentProducer extends h<Fragment> implements e.x.c.a<Fragment> {
    final Fragment fragment;

    public OwnerFragmentProducer(Fragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
