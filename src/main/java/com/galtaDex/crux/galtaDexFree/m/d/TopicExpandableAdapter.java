/*
 * Drives an expandable list of topic groups with CourseItem children on the thoughtbot
 * ExpandableRecyclerViewAdapter. Each group bind sets the title and an icon circle in a colour
 * drawn at random from ColorPalette.colors. Each child bind sets the title and a click handler
 * that reports the item's topic, subtopic and child index to the listener from setListener.
 */
package com.galtaDex.crux.galtaDexFree.m.d;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.utils.CourseItem;
import com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics.ColorPalette;

import java.util.List;
import java.util.Random;

public class TopicExpandableAdapter extends ExpandableRecyclerViewAdapter<TopicViewHolder, ChildViewHolder> {

    private OnChildClickListener listener;

    public TopicExpandableAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }


    private void notifyChildClicked(CourseItem courseItem, final int childIndex, View view) {
        // setListener must be called before any child title is clicked, because the listener is
        // used here without a null check.
        listener.onChildSelected(courseItem.getTopic(), courseItem.getSubtopic(), childIndex);
    }

    /**
     * Gets random index
     *
     * @param max the exclusive upper bound
     * @return the index
     */
    public int randomIndex(int max) {
        Random random = new Random();
        // nextInt needs max > 0 and returns a value from 0 to max-1; an empty palette makes it
        // throw IllegalArgumentException.
        return random.nextInt(max);
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, final int flatPosition, ExpandableGroup group, final int childIndex) {
        // The cast throws ClassCastException if an entry of group.getItems() is not a CourseItem.
        final CourseItem courseItem = (CourseItem) group.getItems().get(childIndex);
        holder.titleView.setText(courseItem.getTitle());
        holder.bind(courseItem);
        // The handler is reattached on every bind, so a recycled holder reports the item it now
        // shows, not an earlier one.
        holder.titleView.setOnClickListener(view -> notifyChildClicked(courseItem, childIndex, view));
    }

    @Override
    public void onBindGroupViewHolder(TopicViewHolder holder, int flatPosition, ExpandableGroup group) {
        TopicViewHolder parentViewHolder = holder;
        parentViewHolder.bindTopic(group);
        String[] colors = ColorPalette.colors;
        // The colour is drawn anew on every bind, so a topic's icon can change colour when it
        // scrolls back into view.
        parentViewHolder.setIconColor(colors[randomIndex(colors.length)]);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_child_item, viewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public TopicViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_parents_item, parent, false);
        return new TopicViewHolder(view);
    }

    public void setListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        void onChildSelected(String topic, String subtopic, int position);
    }
}
