/*
 * Feeds an ExpandableListView with two levels of text rows: group titles come from an ordered
 * list, and each group's children are looked up in a map keyed by that title. getChild and
 * getChildrenCount both resolve the group's title first and then index into its child list, so
 * every title in groups needs an entry in children. The row methods inflate a layout only when the
 * list passes no recycled view, then rebind the text each time.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtaDex.crux.galtaDexFree.R;

import java.util.HashMap;
import java.util.List;

public class ExpandableDictionaryAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to reach the layout inflater service when a row has to be created.
     */
    private Context context;
    private List<String> groups;
    private HashMap<String, List<String>> children;


    public ExpandableDictionaryAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }


    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // A title with no entry in the map makes get return null, and the chained call then throws
        // NullPointerException.
        return this.children.get(this.groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position inside the group, so two groups share ids 0, 1, 2 and so on.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // A non-null convertView is a recycled row of the same kind, so only its text is replaced
        // below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the layout params declared on the layout's root
            // view.
            convertView = infalInflater.inflate(R.layout.expand_list_item, null);
        }

        TextView itemTextView = (TextView) convertView
                .findViewById(R.id.lblListItem);

        itemTextView.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Takes the same lookup path as getChild, so both fail the same way for an unmapped title.
        return this.children.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions; hasStableIds returning false tells the list that these ids do
        // not follow an item when the data is reordered.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        LinearLayout ll = convertView.findViewById(R.id.banner_container1);
        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        // The bold style is set on every bind, because a recycled header might come from anywhere.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver click events for child rows.
        return true;
    }
}
