/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * chart's drawing area, handed to value formatters (which the screens don't read).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    /** The area inside the axes' labels, in pixels. */
    public final RectF content = new RectF();
}
