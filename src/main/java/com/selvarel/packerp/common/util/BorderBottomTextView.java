/*
 * A text view that first draws a black horizontal line near its bottom edge and then lets the
 * normal text drawing paint over it, so the text is never hidden by the line.
 */
package com.selvarel.packerp.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BorderBottomTextView extends AppCompatTextView {

    /**
     * Inset of the line from the bottom and right edges in pixels; the painted stroke width is the
     * separate value of 4 set on the paint.
     */
    private int sroke_width = 1;//线的宽度;

    public BorderBottomTextView(Context context) {
        super(context);
    }

    public BorderBottomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);
        canvas.drawLine(0f, getHeight() - sroke_width, getWidth() - sroke_width,
                getHeight() - sroke_width, paint);
        super.onDraw(canvas);
    }
}
