package com.cymeria.bittools.settings;

import androidx.lifecycle.i0;
import androidx.lifecycle.j0;

import e.x.d.g;
import e.x.d.h;

/**
 * Asks the owner producer for its owner on every call, so each call reads the current owner's
 * store; an owner that is not a j0 causes a ClassCastException.
 */
public final class ViewModelStoreProducer extends h<i0> implements e.x.c.a<i0> {
    final e.x.c.a ownerProducer;

    public ViewModelStoreProducer(e.x.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final i0 invoke() {
        i0 store = ((j0) this.ownerProducer.invoke()).e();
        g.a(store, "ownerProducer().viewModelStore");
        return store;
    }
}
