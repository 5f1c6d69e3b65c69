/*
 * An image button that keeps a second record of its visibility. Every public setVisibility call
 * updates that record, while a(visibility, false) changes what is shown without touching it.
 * getUserSetVisibility returns the record, which starts from the visibility the view had after
 * construction.
 */
package com.google.android.material.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class n extends ImageButton {
    private int e;

    public n(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public n(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Seeds the record from the visibility the super constructor left, which can come from the
        // view's XML attributes.
        e = getVisibility();
    }

    // Applies the visibility; only remembers it when it was set by the user.
    public final void a(int visibility, boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            e = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return e;
    }

    @Override
    public void setVisibility(int visibility) {
        a(visibility, true);
    }
}
