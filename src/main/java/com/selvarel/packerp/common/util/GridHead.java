package com.selvarel.packerp.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The sideways-scrolling strip of a grid screen. The screen's layout puts one above the list
 * (id item_scroll_title) holding the row of column titles, and each row layout puts one
 * (id item_scroll) around its cells, with the same column widths.
 *
 * <p>{@link CHScrollViewHelper#addHViews} links a row's strip to the header's: from then on,
 * scrolling any of them sideways scrolls the header and every linked row to the same offset, so the
 * columns stay under their titles. A newly linked row takes the header's current offset.
 */
public class GridHead extends HorizontalScrollView {

    /** The header and the rows scrolled together with it. */
    private static final class Group {
        /**
         * Backed by a WeakHashMap, so a row view the list drops can be collected without being
         * unlinked first.
         */
        final Set<GridHead> members = Collections.newSetFromMap(new WeakHashMap<GridHead, Boolean>());
        int scrollX;
        /**
         * True while the group moves its own members. The scroll callbacks those moves raise must
         * not be passed on again, or every member would echo the scroll to all the others.
         */
        boolean syncing;
    }

    /**
     * Null until linked. A header keeps the group it created, and a row points to the group of the
     * header it was last linked to.
     */
    private Group mGroup;

    public GridHead(Context context) {
        super(context);
        init();
    }

    public GridHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Group group = mGroup;
        if (group == null || group.syncing) {
            return;
        }
        // Remembered so that rows linked or laid out later start at this offset.
        group.scrollX = l;
        group.syncing = true;
        try {
            // Iterates a copy, so a change to the member set during the loop cannot disturb it.
            for (GridHead other : new ArrayList<>(group.members)) {
                if (other != this && other.getScrollX() != l) {
                    other.scrollTo(l, 0);
                }
            }
        } finally {
            group.syncing = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A row laid out for the first time (or re-used) catches up with the group's offset. The
        // catch-up does not move the others, so a narrower row cannot pull the header back.
        Group group = mGroup;
        if (group != null && !group.syncing && getScrollX() != group.scrollX) {
            group.syncing = true;
            try {
                scrollTo(group.scrollX, 0);
            } finally {
                group.syncing = false;
            }
        }
    }

    /** Links the strips of a grid's rows to its header strip. */
    public static class CHScrollViewHelper {

        /**
         * Links a row's strip to the header's, so that both (and every other linked row) scroll
         * sideways together; the row takes the header's current offset.
         *
         * @param hScrollView  the strip of the row being created
         * @param lv           the list showing the rows
         * @param headerScroll the header strip above the list (may be null: the row then scrolls
         *                     on its own)
         */
        public static void addHViews(final GridHead hScrollView, AbsListView lv, GridHead headerScroll) {
            // A null header leaves the row unlinked, and linking a strip to itself is ignored.
            if (hScrollView == null || headerScroll == null || hScrollView == headerScroll) {
                return;
            }
            Group group = headerScroll.mGroup;
            if (group == null) {
                group = new Group();
                group.scrollX = headerScroll.getScrollX();
                group.members.add(headerScroll);
                headerScroll.mGroup = group;
            }
            // A re-used row view may still belong to another header's group. It leaves that group
            // so that only one header moves it.
            if (hScrollView.mGroup != null && hScrollView.mGroup != group) {
                hScrollView.mGroup.members.remove(hScrollView);
            }
            hScrollView.mGroup = group;
            group.members.add(hScrollView);
            final int x = group.scrollX;
            if (hScrollView.getScrollX() != x) {
                // Set so that the row's own onScrollChanged does not push this offset back to the
                // other members.
                group.syncing = true;
                try {
                    hScrollView.scrollTo(x, 0);
                } finally {
                    group.syncing = false;
                }
            }
        }
    }
}
