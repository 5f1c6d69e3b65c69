/*
 * Calls a.b with the application context, a view-level android:theme, a default style attribute of
 * 0 and a style resource. The first test expects a ContextThemeWrapper carrying the BottomAppBar
 * Primary overlay, in which the view theme's value of colorControlNormal wins. The second expects
 * the same context back when the style resource is 0, or when the context already wraps that
 * overlay.
 */
package com.google.android.material.theme.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet viewTheme = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.BottomAppBar.Surface").build();
    private final int styleWithOverlay = R.style.Widget_MaterialComponents_BottomAppBar_Colored;

    @Test
    public void wrapsWithTheStyleOverlayAndPutsTheViewThemeOnTop() {
        ContextThemeWrapper wrapped = (ContextThemeWrapper) a.b(context, viewTheme, 0, styleWithOverlay);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary, wrapped.getThemeResId());
        TypedValue value = new TypedValue();
        // With resolveRefs false, value.data holds the referenced colour resource id rather than
        // the colour, which is why it is compared with an R.color id.
        wrapped.getTheme().resolveAttribute(R.attr.colorControlNormal, value, false);
        // The overlay sets colorOnPrimary here; the view's own theme replaces it.
        assertEquals(R.color.material_on_surface_emphasis_medium, value.data);
    }

    @Test
    public void leavesTheContextWithoutAnOverlayOrWhenItIsAlreadyApplied() {
        assertSame(context, a.b(context, viewTheme, 0, 0));
        Context wrapped = new ContextThemeWrapper(context, R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary);
        // The wrapper already applies the overlay that the style would add, so the same instance
        // is expected back rather than a second wrapping.
        assertSame(wrapped, a.b(wrapped, viewTheme, 0, styleWithOverlay));
    }
}
