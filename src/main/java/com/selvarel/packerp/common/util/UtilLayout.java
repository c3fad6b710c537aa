/*
 * Builds views in code and adds them to a RelativeLayout at fixed positions. Every helper takes
 * position x0, y0 and size x1, y1 and passes all four through UtilCommonMethod.dip2px with the
 * given context. It applies the size as layout params and the position through setX and setY, then
 * adds the view and returns it for further setup.
 */
package com.selvarel.packerp.common.util;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.InputType;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UtilLayout {

    /**
     * 向布局中增加一个TextView
     *
     * @param context    Context
     * @param layoutRoot RelativeLayout
     * @param x0         TextView's left
     * @param y0         TextView's top
     * @param x1         TextView's Width
     * @param y1         TextView's Height
     * @param fontSize   TextView's text dispSize
     * @param textValue  TextView's text outvalue
     * @return TextView
     */
    public static TextView AddTextView(Context context, RelativeLayout layoutRoot, int x0, int y0, int x1, int y1, int gravity, int fontSize, String textValue) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(context, x1),
                UtilCommonMethod.dip2px(context, y1));

        // A new view is made on each call, and nothing here keeps it, so callers hold the returned
        // reference to change it later.
        TextView textView = new TextView(context);
        textView.setGravity(gravity);
        // A null text is skipped, leaving the view's text empty.
        if (textValue != null) {
            textView.setText(textValue);
        }
        // setTextSize with one argument reads the value as scaled pixels (sp).
        textView.setTextSize(fontSize);
        // No RelativeLayout rules are added, so the view's location comes only from these setX and
        // setY values.
        textView.setX(UtilCommonMethod.dip2px(context, x0));
        textView.setY(UtilCommonMethod.dip2px(context, y0));
        // The params are RelativeLayout.LayoutParams, so the parent must be a RelativeLayout; they
        // fix the view's width and height.
        layoutRoot.addView(textView, layoutParam);
        return textView;
    }

    /**
     * Variant without text: a sized, positioned block filled with the given background color.
     */
    public static TextView AddTextView(Context context, RelativeLayout layoutRoot, int x0, int y0, int x1, int y1, @ColorInt int color) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(context, x1),
                UtilCommonMethod.dip2px(context, y1));

        TextView textView = new TextView(context);
        textView.setX(UtilCommonMethod.dip2px(context, x0));
        textView.setY(UtilCommonMethod.dip2px(context, y0));
        textView.setBackgroundColor(color);

        layoutRoot.addView(textView, layoutParam);
        return textView;
    }

    /**
     * 向布局中增加一个TextView
     *
     * @param context    Context
     * @param layoutRoot RelativeLayout
     * @param x0         TextView's left
     * @param y0         TextView's top
     * @param x1         TextView's Width
     * @param y1         TextView's Height
     * @param fontSize   TextView's text dispSize
     * @param textValue  TextView's text outvalue
     * @return TextView
     */
    public static TextView AddTextView(Context context, RelativeLayout layoutRoot, int x0, int y0, int x1, int y1, int gravity, int fontSize, String textValue, @ColorInt int color) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(context, x1),
                UtilCommonMethod.dip2px(context, y1));

        TextView textView = new TextView(context);
        textView.setGravity(gravity);
        if (textValue != null) {
            textView.setText(textValue);
        }
        textView.setTextSize(fontSize);
        textView.setX(UtilCommonMethod.dip2px(context, x0));
        textView.setY(UtilCommonMethod.dip2px(context, y0));
        // This is the only difference from the first AddTextView: the text color is set from
        // color.
        textView.setTextColor(color);

        layoutRoot.addView(textView, layoutParam);
        return textView;
    }

    public static EditText AddEditText(Context context, RelativeLayout layoutRoot, int x0, int y0, int x1, int y1, int gravity, int fontSize, String textValue, @ColorInt int color) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(context, x1),
                UtilCommonMethod.dip2px(context, y1));

        EditText textView = new EditText(context);
        textView.setGravity(gravity);
        if (textValue != null) {
            textView.setText(textValue);
        }
        textView.setTextSize(fontSize);
        // TYPE_CLASS_NUMBER limits the keyboard and the input to numbers.
        textView.setInputType(InputType.TYPE_CLASS_NUMBER);
        textView.setX(UtilCommonMethod.dip2px(context, x0));
        textView.setY(UtilCommonMethod.dip2px(context, y0));
        textView.setTextColor(color);

        layoutRoot.addView(textView, layoutParam);
        return textView;
    }

    /**
     * Unlike AddEditText, it keeps the default input type. setFocusable(false) means the field
     * cannot take focus, so the user cannot type into it, but text can still be set in code.
     */
    public static EditText AddEditTextFocusable(Context context, RelativeLayout layoutRoot, int x0, int y0, int x1, int y1, int gravity, int fontSize, String textValue, @ColorInt int color) {
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                UtilCommonMethod.dip2px(context, x1),
                UtilCommonMethod.dip2px(context, y1));

        EditText textView = new EditText(context);
        textView.setGravity(gravity);
        if (textValue != null) {
            textView.setText(textValue);
        }
        textView.setTextSize(fontSize);
        textView.setX(UtilCommonMethod.dip2px(context, x0));
        textView.setY(UtilCommonMethod.dip2px(context, y0));
        textView.setTextColor(color);
        textView.setFocusable(false);
        layoutRoot.addView(textView, layoutParam);
        return textView;
    }


}
