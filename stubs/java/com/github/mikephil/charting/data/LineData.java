/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * line series of a chart.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    final List<LineDataSet> dataSets = new ArrayList<>();

    public void addDataSet(LineDataSet d) {
        // A null set is added here; MPAndroidChart ignores it.
        dataSets.add(d);
    }
}
