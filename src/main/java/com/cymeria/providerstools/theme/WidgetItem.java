/*
 * Pairs a layout identifier with an integer layout resource, as ThemeLayouts builds for each
 * section. It has value semantics, so items with the same id and resource compare and hash alike.
 */
package com.cymeria.providerstools.theme;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetItem {
    private final String id;
    private final int layout;

    public WidgetItem(String id, int layout) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.layout = layout;
    }

    public final String getId() {
        return this.id;
    }

    public final int getLayout() {
        return this.layout;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise obj must be a WidgetItem with both fields
        // equal, so null and other types give false.
        if (this != obj) {
            if (obj instanceof WidgetItem) {
                WidgetItem widgetItem = (WidgetItem) obj;
                if (Intrinsics.areEqual(this.id, widgetItem.id) && this.layout == widgetItem.layout) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the id hash with the layout using multiplier 31; for example an id hashing to 2
        // with layout 7 gives 2*31+7 = 69. It uses the same two fields as equals, so the two stay
        // consistent.
        return ((this.id != null ? this.id.hashCode() : 0) * 31) + this.layout;
    }

    @Override
    public String toString() {
        return "WidgetItem(id=" + this.id + ", layout=" + this.layout + ")";
    }
}
