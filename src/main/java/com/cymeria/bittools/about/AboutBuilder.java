/*
 * Gathers a title resource id, a version string, a description resource id and a list of sections,
 * then turns them into an AboutInfo. Each addSection call builds one section through a fresh
 * AboutSectionBuilder and appends it, so sections keep the order of the calls. build passes this
 * builder's own list, so a section added after build also shows up in an AboutInfo returned
 * earlier.
 */
package com.cymeria.bittools.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class AboutBuilder {
    private int description;
    private final List<AboutSection> sections = new ArrayList<>();
    private int title;
    private String version = "";

    public final AboutInfo build() {
        return new AboutInfo(this.title, this.version, this.description, this.sections);
    }

    public final void setDescription(int description) {
        this.description = description;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final void addSection(Function1<? super AboutSectionBuilder, Unit> setup) {
        AboutSectionBuilder aboutSectionBuilder = new AboutSectionBuilder();
        // The setup runs before build, so everything it sets on the section builder is part of the
        // stored section.
        setup.invoke(aboutSectionBuilder);
        this.sections.add(aboutSectionBuilder.build());
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
