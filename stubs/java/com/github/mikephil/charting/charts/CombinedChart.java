/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a
 * plain chart view that holds the bars and lines it is given, draws them in onDraw (bars, the line
 * through its points, the values, the x axis labels below and the left and right axis labels
 * beside), and on a tap tells the value-selected listener of the entry under it. No zoom, no
 * animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedChart extends View {

    /** Room for the axis labels around the drawing area, in pixels (the same left and right). */
    private static final float SIDE = 48, TOP = 16, BOTTOM = 40;

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private CombinedData data;
    private OnChartValueSelectedListener listener;
    private boolean drawBorders;
    private boolean pinchZoom;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.listener = l;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /**
     * Only stored: there is no pinch zoom here, unlike the library.
     */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /**
     * Only stored: bar shadows are never drawn here, unlike the library.
     */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /** Draws at once: the stand-in does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    private float xMin() {
        return xAxis.min(data.xMin());
    }

    private float xMax() {
        return xAxis.max(data.xMax());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewPort.content.set(SIDE, TOP, getWidth() - SIDE, getHeight() - BOTTOM);
        // Without data this draws nothing, where the library shows its no-data text.
        if (data == null || viewPort.content.width() <= 0 || viewPort.content.height() <= 0) {
            return;
        }
        float xMin = xMin(), xMax = xMax();
        float yMin = axisLeft.min(data.yMin());
        float yMax = axisLeft.max(data.yMax() * 1.1f);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(20);
        paint.setStyle(Paint.Style.STROKE);
        if (drawBorders) {
            canvas.drawRect(viewPort.content, paint);
        }
        float left = viewPort.content.left, right = viewPort.content.right, top = viewPort.content.top,
                bottom = viewPort.content.bottom;
        // y labels, left and right, and the left axis' grid lines
        int yCount = Math.max(1, axisLeft.labelCount() - 1);
        for (int i = 0; i <= yCount; i++) {
            float value = yMin + (yMax - yMin) * i / yCount;
            float y = bottom - (bottom - top) * i / yCount;
            if (axisLeft.drawGridLines()) {
                canvas.drawLine(left, y, right, y, paint);
            }
            drawLabel(canvas, paint, axisLeft, value, left / 2, y);
            // Right labels reuse the left axis' range; the library ranges the right axis on its
            // own.
            drawLabel(canvas, paint, axisRight, value, right + SIDE / 2, y);
        }
        // x labels at the whole positions, one per step
        float step = Math.max(1, (float) Math.ceil((xMax - xMin) / Math.max(1, xAxis.labelCount())));
        for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
            float x = left + (value - xMin) / (xMax - xMin) * (right - left);
            if (xAxis.drawGridLines()) {
                canvas.drawLine(x, top, x, bottom, paint);
            }
            drawLabel(canvas, paint, xAxis, value, x, xAxis.position() == XAxis.XAxisPosition.BOTTOM ? bottom + 24 : top);
        }
        data.draw(canvas, viewPort, xMin, xMax, yMin, yMax, drawValueAboveBar);
    }

    private static void drawLabel(Canvas canvas, Paint paint, AxisBase axis, float value, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(axis.label(value), x, y, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** A tap (down, then up) picks the entry under it, by its x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data != null && listener != null) {
            float width = getWidth() - 2 * SIDE;
            if (width > 0) {
                float x = xMin() + (event.getX() - SIDE) / width * (xMax() - xMin());
                data.select(x, listener);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
