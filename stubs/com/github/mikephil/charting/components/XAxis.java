/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.components;

/**
 * Kept only to be switched off: the stand-in draws no x axis.
 */
public class XAxis extends ComponentBase {
}
