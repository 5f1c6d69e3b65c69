/*
 * Builds one AboutSection. addItem creates an AboutItemBuilder seeded with its arguments, runs the
 * setup function so it can override them, and appends the built item. build wraps the title and
 * the items, which keep the order of the addItem calls.
 */
package com.cymeria.bittools.about;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class AboutSectionBuilder {
    /**
     * build hands this same list to AboutSection, so items added after build also appear in
     * sections already built.
     */
    private final List<AboutItem> items = new ArrayList<>();
    private int titleRes;

    public final AboutSection build() {
        return new AboutSection(this.titleRes, this.items);
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    // Fills in the defaults for every argument whose bit is set in the mask.
    public static void addItemWithDefaults(AboutSectionBuilder aboutSectionBuilder, int titleRes, int subtitleRes, View.OnClickListener onClickListener, Function1 setup, int mask, Object unused) {
        // Example: mask 9 (bits 1 and 8) resets titleRes to 0 and setup to EmptyItemSetup, while
        // subtitleRes and onClickListener stay as passed. The unused parameter is ignored.
        if ((mask & 1) != 0) {
            titleRes = 0;
        }
        if ((mask & 2) != 0) {
            subtitleRes = 0;
        }
        if ((mask & 4) != 0) {
            onClickListener = null;
        }
        if ((mask & 8) != 0) {
            setup = EmptyItemSetup.INSTANCE;
        }
        aboutSectionBuilder.addItem(titleRes, subtitleRes, onClickListener, (Function1<? super AboutItemBuilder, Unit>) setup);
    }

    public final void addItem(int titleRes, int subtitleRes, View.OnClickListener onClickListener, Function1<? super AboutItemBuilder, Unit> setup) {
        AboutItemBuilder aboutItemBuilder = new AboutItemBuilder(titleRes, subtitleRes, onClickListener);
        // setup sees the constructor values first, so a value it sets replaces the matching
        // argument.
        setup.invoke(aboutItemBuilder);
        this.items.add(aboutItemBuilder.build());
    }
}
