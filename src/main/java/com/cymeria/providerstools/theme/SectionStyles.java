/*
 * Holds a section identifier together with its display style names. The array is stored and
 * returned as given, without a copy, so every caller shares and can change the same instance.
 */
package com.cymeria.providerstools.theme;

import kotlin.jvm.internal.Intrinsics;

public final class SectionStyles {
    private final String sectionId;
    private final String[] displayStyles;

    public SectionStyles(String sectionId, String[] displayStyles) {
        Intrinsics.checkParameterIsNotNull(sectionId, "sectionId");
        Intrinsics.checkParameterIsNotNull(displayStyles, "displayStyles");
        this.sectionId = sectionId;
        this.displayStyles = displayStyles;
    }

    public final String[] getDisplayStyles() {
        return this.displayStyles;
    }

    public final String getSectionId() {
        return this.sectionId;
    }
}
