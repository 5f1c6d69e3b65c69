package com.cymeria.bittools.about;

import e.r;
import e.x.d.h;

/**
 * A stateless default used by addItem$default. One shared instance serves every call.
 */
final class EmptyItemSetup extends h implements e.x.c.b<AboutItemBuilder, r> {
    public static final EmptyItemSetup INSTANCE = new EmptyItemSetup();

    EmptyItemSetup() {
        super(1);
    }

    @Override
    public r b(AboutItemBuilder aboutItemBuilder) {
        configure(aboutItemBuilder);
        return r.a;
    }

    // The default setup leaves the item unchanged.
    public final void configure(AboutItemBuilder aboutItemBuilder) {
    }
}
