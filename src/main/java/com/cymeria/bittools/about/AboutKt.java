/*
 * Runs the given setup on a new AboutBuilder, then returns the AboutInfo that builder produces.
 */
package com.cymeria.bittools.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutKt {
    public static final AboutInfo about(Function1<? super AboutBuilder, Unit> setup) {
        AboutBuilder aboutBuilder = new AboutBuilder();
        setup.invoke(aboutBuilder);
        return aboutBuilder.build();
    }
}
