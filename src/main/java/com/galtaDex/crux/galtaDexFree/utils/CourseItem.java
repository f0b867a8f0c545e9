/*
 * An immutable set of three strings (title, chapter id and course id) that can travel through a
 * Parcel, for example between screens. The parcel constructor must read the strings in the same
 * order as writeToParcel writes them.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One topic heading of a chapter, with the ids ClassActivity.openChapter needs to load its topics:
 * getTopic() gives the course id and getSubtopic() the chapter id.
 */
public class CourseItem implements Parcelable {

    private String title, chapterId, courseId;

    /**
     * The Parcelable machinery uses CREATOR to rebuild items, one at a time or as arrays, from a
     * parcel.
     */
    public static final Creator<CourseItem> CREATOR = new Creator<CourseItem>() {
        @Override
        public CourseItem createFromParcel(Parcel in) {
            return new CourseItem(in);
        }

        @Override
        public CourseItem[] newArray(int size) {
            return new CourseItem[size];
        }
    };

    public CourseItem(String title, String chapterId, String courseId) {
        this.title = title;
        this.chapterId = chapterId;
        this.courseId = courseId;
    }

    /**
     * Reads title, chapterId, courseId in the order writeToParcel writes them. Changing one order
     * without the other would silently swap the ids.
     */
    protected CourseItem(Parcel in) {
        title = in.readString();
        chapterId = in.readString();
        courseId = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return courseId;
    }

    public String getSubtopic() {
        return chapterId;
    }

    @Override
    public int describeContents() {
        // Only strings are written, with no file descriptors, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(chapterId);
        dest.writeString(courseId);
    }
}
