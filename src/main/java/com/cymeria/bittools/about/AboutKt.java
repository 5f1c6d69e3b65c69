package com.cymeria.bittools.about;

import e.r;

public final class AboutKt {
    /**
     * A fresh builder per call, so each result gets its own sections list.
     */
    public static final AboutInfo about(e.x.c.b<? super AboutBuilder, r> setup) {
        AboutBuilder aboutBuilder = new AboutBuilder();
        setup.b(aboutBuilder);
        return aboutBuilder.build();
    }
}
