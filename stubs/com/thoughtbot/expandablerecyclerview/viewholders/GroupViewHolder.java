/*
 * Stand-in for thoughtbot expandablerecyclerview's GroupViewHolder (the only served release is
 * built on the pre-AndroidX support library; this one is on androidx). The holder of a group row
 * of an ExpandableRecyclerViewAdapter: a click on its item view expands or collapses the group,
 * and the adapter then calls expand() or collapse() on it (empty here, for subclasses to show it).
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void expand() {
    }

    public void collapse() {
    }
}
