/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * entries of one series with its label and how it is drawn (colour, value text, formatter).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    final List<T> entries;
    final String label;
    int[] colors = {Color.rgb(140, 234, 255)};
    int valueTextColor = Color.BLACK;
    float valueTextSize = 10f;
    boolean highlightEnabled = true;
    IValueFormatter valueFormatter;

    DataSet(List<T> entries, String label) {
        // A null list stays null here; MPAndroidChart puts an empty list in its place.
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setValueFormatter(IValueFormatter f) {
        this.valueFormatter = f;
    }
}
