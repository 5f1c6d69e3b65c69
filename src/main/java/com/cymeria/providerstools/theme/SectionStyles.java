package com.cymeria.providerstools.theme;

import e.x.d.g;

public final class SectionStyles {
    private final String sectionId;
    private final String[] displayStyles;

    public SectionStyles(String sectionId, String[] displayStyles) {
        g.b(sectionId, "sectionId");
        g.b(displayStyles, "displayStyles");
        this.sectionId = sectionId;
        this.displayStyles = displayStyles;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it also change this
     * object.
     */
    public final String[] getDisplayStyles() {
        return this.displayStyles;
    }

    public final String getSectionId() {
        return this.sectionId;
    }
}
