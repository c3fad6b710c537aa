package com.selvarel.packerp.common.groupview;

import android.support.v7.widget.GridLayoutManager;

/**
 * Lets a section's header span the whole row of the grid; every other row takes one column.
 */
public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final GroupRecycleViewAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionSpanSizeLookup(GroupRecycleViewAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // With a span count of 3, a header takes 3 columns. A position past the adapter's count
        // throws from locate.
        return adapter.isSectionHeader(position) ? layoutManager.getSpanCount() : 1;
    }
}
