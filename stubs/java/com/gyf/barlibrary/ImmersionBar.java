package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for the ImmersionBar library (not served by any registry here): only the members the
 * screens call. It sets the window's status bar colour and icon shade, and lets the content fit
 * below the bar, when init() is called.
 */
public class ImmersionBar {

    private final Activity activity;
    private int colorRes;
    private boolean darkFont;
    private boolean fits;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // With no colour set, the bar keeps its current colour here; ImmersionBar itself defaults
        // to a transparent bar.
        if (colorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fits);
        }
    }
}
