package com.selvarel.packerp.common.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The rows of a grid screen: one row per data map, laid out by the given row layout. The row
 * layout wraps its cells in a {@link GridHead}, which is linked to the screen's header strip so the
 * columns scroll sideways with their titles.
 *
 * <p>Cell {@code to[i]} shows the value under key {@code from[i]}: a CheckBox is ticked when the
 * value is Boolean true, any other TextView shows the value's text, or nothing when the key is
 * missing or null. Rows alternate between a light grey and white background. Every cell carries
 * its row's index in the data list as its tag and, once {@link #setClickListener} has been given a
 * listener, sends its clicks to it.
 */
public class GridAdapter extends SimpleAdapter {

    /**
     * Stripes follow the position in the data list, so recycled rows still alternate.
     */
    private static final int COLOR_EVEN = Color.parseColor("#f0f0f0");
    private static final int COLOR_ODD = Color.parseColor("#ffffff");

    private final Context context;
    private final List<? extends Map<String, ?>> datas;
    private final int res;
    private final String[] from;
    private final int[] to;
    private final ListView lv;
    private final GridHead headerScroll;

    private View.OnClickListener clickListener;

    /**
     * @param context      the screen
     * @param data         the rows, one map per row; the list is kept, so adding to it and calling
     *                     notifyDataSetChanged shows the new rows
     * @param resource     the row layout
     * @param from         the map keys, one per column
     * @param to           the cell view ids, matched to {@code from} by position
     * @param lv           the list showing the rows
     * @param headerScroll the header strip with the column titles
     */
    public GridAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                       int[] to, ListView lv, GridHead headerScroll) {
        // SimpleAdapter keeps the count and items from the same list. getView below does all the
        // binding.
        super(context, data, resource, from, to);
        this.context = context;
        this.datas = data;
        this.res = resource;
        this.from = from;
        this.to = to;
        this.lv = lv;
        this.headerScroll = headerScroll;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /** Sets the listener that every cell's click goes to; the cell's tag is its row index. */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Redraws, so rows already on screen take up the new listener.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            // Only a newly inflated row is linked to the header strip. A recycled row keeps its
            // link.
            v = LayoutInflater.from(context).inflate(res, parent, false);
            GridHead rowScroll = findGridHead(v);
            if (rowScroll != null) {
                GridHead.CHScrollViewHelper.addHViews(rowScroll, lv, headerScroll);
            }
        }
        // A recycled row still shows its previous row's values, so every bind sets every cell.
        bindRow(position, v);
        return v;
    }

    private void bindRow(int position, View v) {
        GridHead rowScroll = findGridHead(v);
        // Colours the sideways strip where there is one, so the stripe scrolls with the cells.
        View striped = rowScroll != null ? rowScroll : v;
        striped.setBackgroundColor(position % 2 == 0 ? COLOR_EVEN : COLOR_ODD);

        Map<String, ?> row = datas.get(position);
        // Keys or ids beyond the shorter array are ignored.
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            View cell = v.findViewById(to[i]);
            // An id that isn't in the row layout is skipped.
            if (cell == null) {
                continue;
            }
            Object value = row == null ? null : row.get(from[i]);
            // CheckBox is tested first because a CheckBox is also a TextView.
            if (cell instanceof CheckBox) {
                ((CheckBox) cell).setChecked(Boolean.TRUE.equals(value));
            } else if (cell instanceof TextView) {
                ((TextView) cell).setText(value == null ? "" : value.toString());
            }
            // Set on each bind, so a recycled cell reports its current row.
            cell.setTag(position);
            if (clickListener != null) {
                cell.setOnClickListener(clickListener);
            } else {
                // Clears a listener left from before. Passing null still makes the view clickable,
                // so other cells are made unclickable again, while a CheckBox stays tappable.
                cell.setOnClickListener(null);
                if (!(cell instanceof CheckBox)) {
                    cell.setClickable(false);
                }
            }
        }
    }

    /** The row's sideways strip: the row itself or the first GridHead inside it. */
    private static GridHead findGridHead(View v) {
        // Depth-first, and the first GridHead found wins.
        if (v instanceof GridHead) {
            return (GridHead) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                GridHead found = findGridHead(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
