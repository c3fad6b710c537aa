/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the
 * bar and line series that one chart shows together. The chart asks it for the range of its
 * entries, has it draw them in the chart's area, and has it find the entry under a tap.
 */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedData {

    /** A bar is this wide, in units of x. */
    static final float BAR_WIDTH = 0.85f;

    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        this.barData = data;
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    /** The series, bars first. */
    private List<DataSet<? extends Entry>> sets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (barData != null) {
            sets.addAll(barData.dataSets);
        }
        if (lineData != null) {
            sets.addAll(lineData.dataSets);
        }
        return sets;
    }

    private float extreme(boolean x, boolean max) {
        Float found = null;
        for (DataSet<? extends Entry> set : sets()) {
            for (Entry e : set.entries) {
                float v = x ? e.getX() : e.y;
                if (found == null || (max ? v > found : v < found)) {
                    found = v;
                }
            }
        }
        return found == null ? 0 : found;
    }

    /** The x range that shows every entry: half a unit beyond the first and the last. */
    public float xMin() {
        return extreme(true, false) - 0.5f;
    }

    public float xMax() {
        return extreme(true, true) + 0.5f;
    }

    /** The y range that shows every entry, from zero up. */
    public float yMin() {
        return Math.min(0, extreme(false, false));
    }

    public float yMax() {
        return extreme(false, true);
    }

    /**
     * Draws the bars and the lines with their values into the area, where x runs from xMin to
     * xMax (left to right) and y from yMin to yMax (bottom to top).
     */
    public void draw(Canvas canvas, ViewPortHandler viewPort, float xMin, float xMax, float yMin, float yMax,
                     boolean valueAboveBar) {
        RectF area = viewPort.content;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float bottom = py(area, yMin, yMin, yMax);
        int index = 0;
        for (DataSet<? extends Entry> set : sets()) {
            boolean bars = set instanceof BarDataSet;
            Path line = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                Entry e = set.entries.get(i);
                float x = px(area, e.getX(), xMin, xMax);
                float y = py(area, e.y, yMin, yMax);
                paint.setStyle(Paint.Style.FILL);
                if (bars) {
                    float half = (px(area, BAR_WIDTH, xMin, xMax) - px(area, 0, xMin, xMax)) / 2;
                    paint.setColor(set.colors[i % set.colors.length]);
                    canvas.drawRect(x - half, Math.min(y, bottom), x + half, Math.max(y, bottom), paint);
                } else {
                    if (i == 0) {
                        line.moveTo(x, y);
                    } else {
                        line.lineTo(x, y);
                    }
                    paint.setColor(((LineDataSet) set).circleColor);
                    canvas.drawCircle(x, y, 4, paint);
                }
                String text = set.valueFormatter != null
                        ? set.valueFormatter.getFormattedValue(e.y, e, index, viewPort)
                        : String.valueOf(e.y);
                paint.setColor(set.valueTextColor);
                paint.setTextSize(set.valueTextSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, x, bars && !valueAboveBar ? y + set.valueTextSize + 2 : y - 6, paint);
            }
            if (!bars) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.colors[0]);
                paint.setStrokeWidth(((LineDataSet) set).lineWidth);
                canvas.drawPath(line, paint);
            }
            index++;
        }
    }

    /**
     * Tells the listener of the entry nearest to x (within half a unit) of the series that may be
     * highlighted, or that there is none.
     */
    public void select(float x, OnChartValueSelectedListener listener) {
        Entry nearest = null;
        int nearestSet = -1;
        List<DataSet<? extends Entry>> sets = sets();
        for (int s = 0; s < sets.size(); s++) {
            if (!sets.get(s).highlightEnabled) {
                continue;
            }
            for (Entry e : sets.get(s).entries) {
                if (Math.abs(e.getX() - x) <= 0.5f && (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x))) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null) {
            listener.onNothingSelected();
        } else {
            // The set index counts bars, then lines; the library's Highlight also keeps a separate
            // data index.
            listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.y, nearestSet));
        }
    }

    static float px(RectF area, float x, float xMin, float xMax) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    static float py(RectF area, float y, float yMin, float yMax) {
        return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
    }
}
