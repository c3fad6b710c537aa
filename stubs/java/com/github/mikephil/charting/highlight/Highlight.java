/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: which
 * entry a tap picked (its x and y, and its data set).
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    /**
     * This stub has no getters, unlike MPAndroidChart, which has getX(), getY() and
     * getDataSetIndex().
     */
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
