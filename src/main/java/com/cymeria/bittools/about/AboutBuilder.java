package com.cymeria.bittools.about;

import e.r;

import java.util.ArrayList;
import java.util.List;

public final class AboutBuilder {
    private int description;
    private final List<AboutSection> sections = new ArrayList<>();
    private int title;
    /**
     * Defaults to a non-null string until setVersion replaces it.
     */
    private String version = "";

    public final AboutInfo build() {
        // Passes the live sections list, so addSection calls made after build change the built
        // AboutInfo too.
        return new AboutInfo(this.title, this.version, this.description, this.sections);
    }

    public final void setDescription(int description) {
        this.description = description;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final void addSection(e.x.c.b<? super AboutSectionBuilder, r> setup) {
        AboutSectionBuilder aboutSectionBuilder = new AboutSectionBuilder();
        // setup runs before build, so whatever it sets is included in the added section.
        setup.b(aboutSectionBuilder);
        this.sections.add(aboutSectionBuilder.build());
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
