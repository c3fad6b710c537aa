/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a y
 * axis of the chart (the left one scales the bars, the right one the line).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
