package com.selvarel.packerp.common.groupview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter made of section adapters shown one after another. Each section's first
 * row is its header; a section with no rows shows nothing.
 */
public class GroupRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A view type of a section is kept as section index * TYPES_PER_SECTION + its own type. */
    private static final int TYPES_PER_SECTION = 100;
    private final List<IDelegateAdapter> sections = new ArrayList<>();

    public void addSectionAdapter(IDelegateAdapter sectionAdapter) {
        sections.add(sectionAdapter);
        // Adding a section shifts every later position, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /** The section index of a position and the position within that section. */
    private int[] locate(int position) {
        // Walks the sections from the first one, so each lookup costs time in proportion to the
        // number of sections. An empty section is skipped, since no position is below 0.
        for (int i = 0; i < sections.size(); i++) {
            int count = sections.get(i).getItemCount();
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        // Reached where the position is at or past the total count, including when there are no
        // sections.
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    /** True where the position is the header row of its section. */
    public boolean isSectionHeader(int position) {
        // Row 0 of each section is its header.
        return locate(position)[1] == 0;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // For example, section 2 with its own type 3 gives 203. A section's own types must stay
        // within 0..99, or onCreateViewHolder sends the type to the wrong section.
        return at[0] * TYPES_PER_SECTION + sections.get(at[0]).getItemViewType(at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the packing in getItemViewType: 203 / 100 gives section 2, and 203 % 100 gives
        // type 3.
        return sections.get(viewType / TYPES_PER_SECTION).onCreateViewHolder(parent, viewType % TYPES_PER_SECTION);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        sections.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (IDelegateAdapter section : sections) {
            count += section.getItemCount();
        }
        return count;
    }
}
