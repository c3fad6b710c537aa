/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: one
 * bar, at x with height y, with the caller's own data attached.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    final Object data;

    public BarEntry(float x, float y) {
        this(x, y, null);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y);
        this.data = data;
    }
}
