package com.selvarel.packerp.pp.adapter;

import android.content.Context;
import android.widget.ListView;

import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;

import java.util.List;
import java.util.Map;

/**
 * The rows of the corrugator schedule list: one grid row per schedule item, with the tick box and
 * the columns that scroll sideways under the header strip.
 */
public class SchListAdapter extends GridAdapter {

    /**
     * Adds nothing to GridAdapter; every argument, including the list view and the header strip,
     * is passed on unchanged.
     */
    public SchListAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                          int[] to, ListView lv, GridHead headerScroll) {
        super(context, data, resource, from, to, lv, headerScroll);
    }
}
