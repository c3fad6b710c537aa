/*
 * Static helpers with no shared state besides a log tag and a date pattern: dp/px conversion by
 * display density, a date picker that reads and writes a text field in yyyy-MM-dd through
 * UtilDatetime, hiding the keyboard for a view's window, and reflective lookup of a value by field
 * name. The lookup tries a public getter first and falls back to declared fields up the class
 * chain.
 */
package com.selvarel.packerp.common.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;

/**
 * 公用方法帮助类：尺寸换算、日期选择、收起软键盘、按字段名取值
 */
public class UtilCommonMethod {

    private static final String TAG = "UtilCommonMethod";

    /**
     * 日期框的显示格式，与各查询界面默认填入的日期格式一致
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)，四舍五入
     *
     * @param context Context
     * @param dpValue dp值
     * @return px值
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds half up for non-negative values: 10 dp at density
        // 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位转成为 dp，四舍五入
     *
     * @param context Context
     * @param pxValue px值
     * @return dp值
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding the other way: 45 px at density 2.0 gives 22.5 + 0.5, so 23 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 弹出日期选择框，选定后把日期(yyyy-MM-dd)写入给定的文本框。
     * 文本框中已有可识别的日期时以它为初始日期，否则以今天为初始日期；取消则不改动文本框。
     *
     * @param context  Context(界面Activity)
     * @param textView 接收日期的文本框(TextView或EditText)
     */
    public static void setData(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        CharSequence current = textView.getText();
        // A blank field, or text for which parseDate returns null, leaves the calendar at today.
        if (current != null && current.toString().trim().length() > 0) {
            Date date = UtilDatetime.parseDate(current.toString().trim(), DATE_PATTERN);
            if (date != null) {
                calendar.setTime(date);
            }
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the current time of day, so the stored date comes from the picked
                // fields alone.
                picked.clear();
                // monthOfYear is zero-based like Calendar's month, so it is passed as given,
                // matching the zero-based month handed to the dialog below.
                picked.set(year, monthOfYear, dayOfMonth);
                textView.setText(UtilDatetime.formatDate(picked.getTime(), DATE_PATTERN));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 隐藏软键盘
     *
     * @param context Context
     * @param view    当前输入框(EditText)，按它所在窗口收起键盘
     */
    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 按字段名取对象的字段值(标签模板用)。
     * 先调用公开的 get 方法(字段名首字母大写，如 "Deli_date" 调 getDeli_date())，
     * 没有 get 方法时再直接读取字段(首字母小写，如 deli_date，含父类字段)。
     *
     * @param obj       对象(VO)
     * @param fieldName 字段名
     * @return 字段值；对象或字段名为空、找不到字段或读取失败时返回 null
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null || fieldName == null || fieldName.trim().length() == 0) {
            return null;
        }
        String name = fieldName.trim();
        // Example: "deli_date" gives getDeli_date for the getter and deli_date for the field; a
        // one-letter name works because substring(1) is then empty.
        String upperName = name.substring(0, 1).toUpperCase() + name.substring(1);
        try {
            // getMethod finds only public methods, inherited ones included; a non-public getter
            // falls through to the field lookup.
            Method method = obj.getClass().getMethod("get" + upperName);
            return method.invoke(obj);
        } catch (NoSuchMethodException e) {
            // 没有 get 方法，下面直接读字段
        } catch (Exception e) {
            // Any other failure, such as the getter itself throwing, ends the lookup with null
            // instead of trying the field.
            Log.e(TAG, "getFieldValue " + fieldName, e);
            return null;
        }
        String lowerName = name.substring(0, 1).toLowerCase() + name.substring(1);
        // Walks from the object's class up to but not including Object, so a field declared in a
        // parent is found; the first class declaring either spelling wins.
        for (Class<?> clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            Field field = findDeclaredField(clazz, lowerName);
            if (field == null) {
                // The name as given is the second try, for fields whose first letter is upper
                // case.
                field = findDeclaredField(clazz, name);
            }
            if (field != null) {
                try {
                    // setAccessible lets private fields be read; a failure here or in get is
                    // caught below and turned into null.
                    field.setAccessible(true);
                    return field.get(obj);
                } catch (Exception e) {
                    Log.e(TAG, "getFieldValue " + fieldName, e);
                    return null;
                }
            }
        }
        // Null here means no getter and no field in the chain, which callers cannot tell apart
        // from a field holding null.
        return null;
    }

    /**
     * Turns a missing field into null so the loop can try the other spelling and then the
     * superclass.
     */
    private static Field findDeclaredField(Class<?> clazz, String name) {
        try {
            return clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
