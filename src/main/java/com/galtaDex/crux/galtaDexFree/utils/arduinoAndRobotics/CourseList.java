/*
 * Expandable group for the thoughtbot recycler view: a title with its CourseItem children, passed
 * straight to ExpandableGroup.
 */
package com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics;

import com.galtaDex.crux.galtaDexFree.utils.CourseItem;

import java.util.List;

public class CourseList extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<CourseItem> {

    public CourseList(String title, List<CourseItem> items) {
        super(title, items);
    }
}
