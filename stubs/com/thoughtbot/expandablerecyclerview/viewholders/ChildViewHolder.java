/*
 * Stand-in for thoughtbot expandablerecyclerview's ChildViewHolder (the only served release is
 * built on the pre-AndroidX support library; this one is on androidx). The holder of a child row
 * of an ExpandableRecyclerViewAdapter.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
