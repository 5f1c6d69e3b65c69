/*
 * Holds a section's title resource id and its list of items, keeping the list reference that was
 * passed in.
 */
package com.cymeria.bittools.about;

import java.util.List;

public final class AboutSection {
    private final List<AboutItem> items;
    private final int titleRes;

    public AboutSection(int titleRes, List<AboutItem> items) {
        this.titleRes = titleRes;
        this.items = items;
    }

    public final List<AboutItem> getItems() {
        return this.items;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
