/*
 * Checks n's two ways to change visibility. After a(View.GONE, false), getVisibility is expected
 * to be GONE while getUserSetVisibility stays VISIBLE. After setVisibility(INVISIBLE),
 * getUserSetVisibility follows.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisibilityAwareButtonTest {

    @Test
    public void remembersOnlyTheVisibilitySetFromOutside() {
        n button = new n(RuntimeEnvironment.getApplication(), null);
        button.a(View.GONE, false);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, button.getUserSetVisibility());
        button.setVisibility(View.INVISIBLE);
        assertEquals(View.INVISIBLE, button.getUserSetVisibility());
    }
}
