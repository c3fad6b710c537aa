/*
 * Keeps a chosen view above the soft keyboard in full-screen windows by scrolling the whole root
 * view up. Each root gets one global-layout listener, kept in a weak map so a repeat call swaps it
 * out. On each layout pass a large covered strip below the visible frame counts as the keyboard
 * and the root scrolls so the target's bottom meets the frame's bottom; otherwise the scroll is
 * undone.
 */
package com.selvarel.packerp.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 软键盘显示监听类：全屏(沉浸式)界面中 adjustResize 不起作用，软键盘弹出时会盖住下方的输入框和按钮。
 * 监听根布局的布局变化，键盘弹出时把根布局上移，使指定控件的底部与键盘顶部持平；键盘收起时复原。
 */
public class SoftHideKeyBoardUtil {

    /**
     * 可见区域底部以下被遮住的高度超过根视图高度的这个比例，才认为是软键盘弹出
     * (排除导航栏等较矮的遮挡)
     */
    private static final int KEYBOARD_MIN_RATIO = 4;

    /**
     * 每个根布局当前的监听，重复调用时替换，不会累积。
     * 监听只弱引用控件，界面关闭后根布局可被回收。
     */
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS =
            new WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>();

    /**
     * 给根布局加布局监听：软键盘弹出时根布局上移，使 scroll 的底部露在键盘之上；键盘收起时复原。
     * 同一个根布局再次调用时，以新的 scroll 控件替换原来的监听。
     *
     * @param main   根布局(被整体上移的布局)
     * @param scroll 需要显示在键盘上方的控件(输入框、按钮或其所在的布局)
     */
    public static void addLayoutListener(View main, View scroll) {
        if (main == null || scroll == null) {
            return;
        }
        ViewTreeObserver observer = main.getViewTreeObserver();
        // Removing the old listener first keeps two listeners from fighting over the scroll; a
        // dead observer rejects removals, hence the isAlive check.
        ViewTreeObserver.OnGlobalLayoutListener old = LISTENERS.remove(main);
        if (old != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(old);
        }
        // Weak references stop the listener, held by the observer, from keeping the views alive;
        // once either view is gone it does nothing.
        final WeakReference<View> mainRef = new WeakReference<View>(main);
        final WeakReference<View> scrollRef = new WeakReference<View>(scroll);
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View mainView = mainRef.get();
                View scrollView = scrollRef.get();
                if (mainView == null || scrollView == null) {
                    return;
                }
                Rect rect = new Rect();
                // 当前窗口可见区域(键盘弹出时底部为键盘顶部)
                mainView.getWindowVisibleDisplayFrame(rect);
                int rootHeight = mainView.getRootView().getHeight();
                // 可见区域底部以下被遮住的高度
                int mainInvisibleHeight = rootHeight - rect.bottom;
                // Example: a 1920 px root with the frame bottom at 1100 leaves 820 covered, above
                // 480, so it counts as a keyboard; a 126 px navigation bar does not.
                if (rootHeight > 0 && mainInvisibleHeight > rootHeight / KEYBOARD_MIN_RATIO) {
                    // 键盘弹出：scrollView 未上移时底部的位置(加回已上移的距离)与键盘顶部之差即上移距离
                    int[] location = new int[2];
                    scrollView.getLocationInWindow(location);
                    // Adding back scrollY keeps the result stable across passes: location 1500,
                    // height 100 and frame bottom 1100 give a 500 px scroll, and once scrolled,
                    // location 1000 plus 500 gives the same 1600.
                    int scrollBottom = location[1] + mainView.getScrollY() + scrollView.getHeight();
                    int scrollHeight = Math.max(0, scrollBottom - rect.bottom);
                    if (mainView.getScrollY() != scrollHeight) {
                        mainView.scrollTo(0, scrollHeight);
                    }
                } else if (mainView.getScrollY() != 0) {
                    // 键盘收起：复原
                    mainView.scrollTo(0, 0);
                }
            }
        };
        observer.addOnGlobalLayoutListener(listener);
        LISTENERS.put(main, listener);
    }
}
