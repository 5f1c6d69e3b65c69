/*
 * Holds one about-screen row: a title resource id, a subtitle resource id and a click listener
 * that may be null. All three are fixed at construction and read back through getters.
 */
package com.cymeria.bittools.about;

import android.view.View;

public final class AboutItem {
    private final View.OnClickListener onClickListener;
    private final int subtitleRes;
    private final int titleRes;

    public AboutItem(int titleRes, int subtitleRes, View.OnClickListener onClickListener) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onClickListener = onClickListener;
    }

    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.onClickListener;
    }
}
