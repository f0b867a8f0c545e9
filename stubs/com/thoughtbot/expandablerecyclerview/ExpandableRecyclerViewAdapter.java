/*
 * Stand-in for thoughtbot expandablerecyclerview's ExpandableRecyclerViewAdapter (the only served
 * release is built on the pre-AndroidX support library; this one is on androidx RecyclerView).
 * Only the members the app uses. The flat list shows each group's row, followed by its children
 * while the group is expanded; all groups start collapsed. A click on a group row expands or
 * collapses it for real: the children's rows are inserted or removed (notifyItemRangeInserted /
 * notifyItemRangeRemoved) and the holder's expand() or collapse() is called.
 */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int GROUP_VIEW_TYPE = 2;
    private static final int CHILD_VIEW_TYPE = 1;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return childIndexAt(position) < 0 ? GROUP_VIEW_TYPE : CHILD_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP_VIEW_TYPE) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(view -> toggle(holder));
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableGroup group = groups.get(groupIndexAt(position));
        int childIndex = childIndexAt(position);
        if (childIndex < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, childIndex);
        }
    }

    private void toggle(GVH holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int g = groupIndexAt(position);
        int childCount = groups.get(g).getItemCount();
        expanded[g] = !expanded[g];
        if (expanded[g]) {
            notifyItemRangeInserted(position + 1, childCount);
            holder.expand();
        } else {
            notifyItemRangeRemoved(position + 1, childCount);
            holder.collapse();
        }
    }

    /** The index of the group the row at this flat position belongs to. */
    private int groupIndexAt(int position) {
        int start = 0;
        for (int g = 0; g < groups.size(); g++) {
            int end = start + 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
            if (position < end) {
                return g;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("No row at flat position " + position);
    }

    /** The child index of the row at this flat position, or -1 for a group row. */
    private int childIndexAt(int position) {
        int start = 0;
        for (int g = 0; g < groups.size(); g++) {
            if (position == start) {
                return -1;
            }
            int end = start + 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
            if (position < end) {
                return position - start - 1;
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("No row at flat position " + position);
    }
}
