/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: what
 * an axis of the chart keeps (its range, label count, step and label formatter) for the chart to
 * draw by.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class AxisBase {

    boolean drawGridLines = true;
    Float axisMinimum;
    Float axisMaximum;
    int labelCount = 6;
    float granularity;
    IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
    }

    /**
     * Here it only makes labels whole numbers; the library also keeps the label step no finer than
     * this.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        this.valueFormatter = f;
    }

    /** The chart's range on this axis: the set minimum and maximum, else the data's. */
    public float min(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public float max(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    public boolean drawGridLines() {
        return drawGridLines;
    }

    public int labelCount() {
        return labelCount;
    }

    /** The label for a value: the formatter's text, else the value itself, with two decimals at most. */
    public String label(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return granularity >= 1 ? String.valueOf(Math.round(value)) : new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }
}
