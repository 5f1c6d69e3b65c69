/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * The entries of one line, in the order added, and how the line is drawn.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * Returns nothing here; the library's addEntry returns a boolean.
     */
    void addEntry(Entry entry);

    int getColor();

    float getLineWidth();
}
