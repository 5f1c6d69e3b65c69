/*
 * Mutable counterpart of AboutItem. The constructor seeds all three values, an item setup function
 * may then override any of them through the setters, and build copies the current values into a
 * new AboutItem. AboutSectionBuilder.addItem calls these steps in that order.
 */
package com.cymeria.bittools.about;

import android.view.View;

public final class AboutItemBuilder {
    private View.OnClickListener onClickListener;
    private int subtitleRes;
    private int titleRes;

    public AboutItemBuilder(int titleRes, int subtitleRes, View.OnClickListener onClickListener) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onClickListener = onClickListener;
    }

    public final AboutItem build() {
        return new AboutItem(this.titleRes, this.subtitleRes, this.onClickListener);
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public final void setSubtitleRes(int subtitleRes) {
        this.subtitleRes = subtitleRes;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }
}
