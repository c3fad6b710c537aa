/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * series of points joined by a line, each point drawn as a circle.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    int circleColor = 0xFF8CEAFF;
    float lineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setLineWidth(float width) {
        // The width is stored as given; MPAndroidChart caps it at 10 and converts it from dp to
        // pixels.
        this.lineWidth = width;
    }
}
