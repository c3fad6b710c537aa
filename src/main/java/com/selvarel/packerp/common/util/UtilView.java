/*
 * Builds text views, image views and buttons from per-component data objects, converting their dip
 * sizes and positions to pixels, and attaches each to the given parent layout before returning it.
 * Image clicks, and button clicks in the RelativeLayout variant, start the activity whose class
 * name the data gives, passing the caller's object as a serializable extra under "fromData". The
 * LinearLayout button variant sets no position and its click does nothing.
 */
package com.selvarel.packerp.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.vo.CompButtonVO;
import com.selvarel.packerp.common.vo.CompImageViewVO;
import com.selvarel.packerp.common.vo.CompTextViewVO;

import java.io.File;
import java.io.Serializable;

/**
 *
 * view组件公用方法帮助类
 *
 */
public class UtilView {
    /**
     * 新建文本框控件
     * @param context 上下文
     * @param layoutRoot 加到布局控件
     * @param compTextViewVO 文本框控件数据
     * @param textValue 设置内容值
     * @return 新建的文本框控件
     */
    public static TextView AddTextView(Context context, RelativeLayout layoutRoot, CompTextViewVO compTextViewVO, String textValue) {
        // 设置控件宽高
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(context, compTextViewVO.getW()), UtilCommonMethod.dip2px(context, compTextViewVO.getH()));
        TextView textView = new TextView(context);

        // Only vertical centering is set, so text stays left-aligned inside the dip-sized box.
        textView.setGravity(Gravity.CENTER_VERTICAL);

        // A null or empty value leaves the view with no text rather than setting an empty string.
        if (textValue != null && !textValue.equals("")) {
            // 设置显示内容
            textView.setText(textValue);
        }
        // 设置 字体大小
        textView.setTextSize(compTextViewVO.getFontSize());
        // x坐标值
        textView.setX(UtilCommonMethod.dip2px(context, compTextViewVO.getX()));
        // y坐标值
        textView.setY(UtilCommonMethod.dip2px(context, compTextViewVO.getY()));

        // Null or empty colors are skipped because Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (compTextViewVO.getFontColor() != null && !compTextViewVO.getFontColor().equals("")) {
            // 设置字体颜色
            textView.setTextColor(Color.parseColor(compTextViewVO.getFontColor()));
        }

        if (compTextViewVO.getBackgroundColor() != null && !compTextViewVO.getBackgroundColor().equals("")) {
            // 设置背景色
            textView.setBackgroundColor(Color.parseColor(compTextViewVO.getBackgroundColor()));
        }
        TextPaint tp = textView.getPaint();

        // Flags are ORed onto the paint's existing flags so bold and underline can combine; only
        // the value 1 turns a style on.
        if (compTextViewVO.getTextBold() == 1) {
            // 加粗
            tp.setFlags(tp.getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        }
        if (compTextViewVO.getTextUnderline() == 1) {
            // 下划线
            tp.setFlags(tp.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Passing a null typeface with ITALIC lets the platform pick its default family in italic
        // style.
        if (compTextViewVO.getTextItalic() == 1) {
            // 斜体现
            textView.setTypeface(null, Typeface.ITALIC);
        }
        // The layout params carry the dip-converted width and height, while position comes from
        // the setX and setY calls above.
        layoutRoot.addView(textView, layoutParam);
        return textView;
    }

    /**
     * 新建图片控件（图片大小根据控件变化，不控制图片的缩放。图片位置配置文件指定。）
     * @param context 上下文
     * @param layoutRoot 加到布局控件
     * @param compImageViewVO 图片控件数据
     * @param object 传递数据
     * @return 新建的图片控件
     */
    public static ImageView AddImageView(final Context context, RelativeLayout layoutRoot, final CompImageViewVO compImageViewVO, final Object object) {
        // 设置控件宽高
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(context, compImageViewVO.getW()), UtilCommonMethod.dip2px(context, compImageViewVO.getH()));

        ImageView imageView = new ImageView(context);
        // The image is looked up by file name under an "avatar" folder in the app's external cache
        // directory.
        File file = new File(context.getExternalCacheDir().getPath() + "/avatar/" + compImageViewVO.getFile_name());
        if(file.exists()){// 文件存在，显示配置图片
            // If the file exists but cannot be decoded, decodeFile returns null and the view shows
            // no image.
            Bitmap bitmap = BitmapFactory.decodeFile(context.getExternalCacheDir().getPath()+"/avatar/" + compImageViewVO.getFile_name());
            imageView.setImageBitmap(bitmap);
        }else{// 文件不存在，显示默认图片
            // A missing file falls back to the bundled pack6 drawable.
            imageView.setImageResource(R.drawable.pack6);
        }
        // 缩放
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // x坐标值
        imageView.setX(UtilCommonMethod.dip2px(context, compImageViewVO.getX()));
        // y坐标值
        imageView.setY(UtilCommonMethod.dip2px(context, compImageViewVO.getY()));
        // The listener captures context, the data object and the passed object, so the class name
        // and payload are read when clicked, not when the view is built.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The class name must be fully qualified; if the class is not found, the
                    // exception is only printed and the click does nothing.
                    Intent intent = new Intent(context,  Class.forName(compImageViewVO.getClassName()));
                    Bundle bundle = new Bundle();
                    // The object must implement Serializable or the cast throws at click time; a
                    // null object is stored as null.
                    bundle.putSerializable("fromData", (Serializable) object);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        layoutRoot.addView(imageView, layoutParam);
        return imageView;
    }

    /** 新建按钮控件
     * @param context 上下文
     * @param layoutRoot 加到布局控件
     * @param compButtonVO 按钮控件数据
     * @param object 传递数据
     * @return 新建的按钮控件
     */
    public static Button AddButton(final Context context, RelativeLayout layoutRoot, final CompButtonVO compButtonVO, final Object object) {
        // 设置控件宽高
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(UtilCommonMethod.dip2px(context, compButtonVO.getW()), UtilCommonMethod.dip2px(context, compButtonVO.getH()));
        // Unlike the text view, the colors here are not checked for null or empty, so both must be
        // parseable color strings.
        Button button = new Button(context);
        // 设置按钮名称
        button.setText(compButtonVO.getName());
        // 设置颜色
        button.setTextColor(Color.parseColor(compButtonVO.getFontColor()));
        button.setBackgroundColor(Color.parseColor(compButtonVO.getBackgroundColor()));
        // 设置x坐标
        button.setX(UtilCommonMethod.dip2px(context,compButtonVO.getX()));
        // 设置y坐标
        button.setY(UtilCommonMethod.dip2px(context, compButtonVO.getY()));
        // 字体大小
        button.setTextSize(compButtonVO.getFontSize());
        // The click behaves like the image view's, opening the configured class with the object
        // under "fromData".
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(context,  Class.forName(compButtonVO.getClassName()));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fromData", (Serializable) object);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        layoutRoot.addView(button, layoutParam);
        return button;
    }

    /** 新建按钮控件
     * @param context 上下文
     * @param layoutRoot 加到布局控件
     * @param compButtonVO 按钮控件数据
     * @return 新建的按钮控件
     */
    public static Button AddButton(Context context, LinearLayout layoutRoot, CompButtonVO compButtonVO) {
        // 设置控件宽高
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(UtilCommonMethod.dip2px(context, compButtonVO.getW()), UtilCommonMethod.dip2px(context, compButtonVO.getH()));

        // This variant sets no x or y, so the button's place follows the order in which it is
        // added to the LinearLayout.
        Button button = new Button(context);
        // 设置按钮名称
        button.setText(compButtonVO.getName());
        // 字体大小
        button.setTextSize(compButtonVO.getFontSize());
        // 设置颜色
        button.setTextColor(Color.parseColor(compButtonVO.getFontColor()));
        button.setBackgroundColor(Color.parseColor(compButtonVO.getBackgroundColor()));

        // The empty listener makes the button clickable, but a click starts nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        layoutRoot.addView(button, layoutParam);

        return button;
    }
}
