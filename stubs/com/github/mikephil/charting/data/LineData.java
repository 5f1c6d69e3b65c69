/*
 * Stand-in written for this project, not MPAndroidChart: a small working replacement of the
 * members ChartDisplay calls, under the library's package names.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's line data sets.
 */
public class LineData {

    private final List<ILineDataSet> dataSets = new ArrayList<>();

    /**
     * Null when there is no set at index.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        // A negative index throws here; the library returns null.
        return index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public void addEntry(Entry entry, int dataSetIndex) {
        // A bad index throws here; the library logs it and skips.
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    /**
     * Nothing is cached from the entries, so there is nothing to recompute.
     */
    public void notifyDataChanged() {
    }

    /**
     * The entries of all sets together.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
