/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.components;

/**
 * Kept only to be switched off: the stand-in draws no description.
 */
public class Description extends ComponentBase {
}
