/*
 * Holds the tvTitle text view of a child row in the expandable topic list and fills it from a
 * CourseItem's title; the adapter also reaches titleView directly to attach clicks.
 */
package com.galtaDex.crux.galtaDexFree.m.d;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.CourseItem;

public class ChildViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {

    AppCompatTextView titleView;

    public ChildViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.tvTitle);
    }

    public void bind(CourseItem courseItem) {
        titleView.setText(courseItem.getTitle());
    }
}
