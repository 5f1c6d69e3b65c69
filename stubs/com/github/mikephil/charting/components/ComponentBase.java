/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.components;

/**
 * A part of the chart that can be switched off.
 */
public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
