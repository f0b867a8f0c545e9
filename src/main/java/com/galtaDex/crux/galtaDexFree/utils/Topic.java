/*
 * Holds an immutable title and body pair that can be passed between Android components as a
 * Parcelable, with CREATOR rebuilding instances from a parcel.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Topic implements Parcelable {

    private String title, topicBody;

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    public Topic(String title, String topicBody) {
        this.title = title;
        this.topicBody = topicBody;
    }

    /**
     * Reads title then body, matching the order writeToParcel writes them; swapping either side
     * would silently exchange the two strings.
     */
    protected Topic(Parcel in) {
        title = in.readString();
        topicBody = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTopicBody() {
        return topicBody;
    }

    @Override
    public String toString() {
        return "Topic{" +
                "title='" + title + '\'' +
                ", topicBody='" + topicBody + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(topicBody);
    }
}
