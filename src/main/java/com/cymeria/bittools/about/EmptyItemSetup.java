package com.cymeria.bittools.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless default used by addItemWithDefaults. One shared instance serves every call.
 */
final class EmptyItemSetup extends Lambda<Unit> implements Function1<AboutItemBuilder, Unit> {
    public static final EmptyItemSetup INSTANCE = new EmptyItemSetup();

    EmptyItemSetup() {
        super(1);
    }

    @Override
    public Unit invoke(AboutItemBuilder aboutItemBuilder) {
        configure(aboutItemBuilder);
        return Unit.INSTANCE;
    }

    // The default setup leaves the item unchanged.
    public final void configure(AboutItemBuilder aboutItemBuilder) {
    }
}
