/*
 * Plain data holder for one course, whose seven public fields can be set directly, through setters
 * or through the full constructor, and read through getters. It travels inside Android Parcels:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together.
 */
package com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class Course implements Parcelable {   // parceable interface allows to pass objects btw activities

    public long   createdAt;
    public String courseId;
    public String courseTitle;
    public String courseDescription;
    public String imageUrl;
    public String courseCategory;
    /**
     * Holds the free flag as text, not a boolean, and goes through the parcel as a string.
     */
    public String isCourseFree;

    /**
     * Leaves every field null or zero, for code that fills the fields afterwards.
     */
    public Course() {
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String isCourseFree() {
        return isCourseFree;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseFree(String courseFree) {
        isCourseFree = courseFree;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "Course{" +
                "createdAt=" + createdAt +
                ", courseId='" + courseId + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", courseCategory='" + courseCategory + '\'' +
                ", isCourseFree=" + isCourseFree +
                '}';
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Course objects and arrays
     * from a Parcel.
     */
    public static final Creator<Course> CREATOR = new Creator<Course>() {
        @Override
        public Course createFromParcel(Parcel in) {
            return new Course(in);
        }

        @Override
        public Course[] newArray(int size) {
            return new Course[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel format; adding or reordering a write without the same
        // change in Course(Parcel) shifts every later value into the wrong field.
        parcel.writeLong(createdAt);
        parcel.writeString(courseId);
        parcel.writeString(courseTitle);
        parcel.writeString(courseDescription);
        parcel.writeString(imageUrl);
        parcel.writeString(courseCategory);
        parcel.writeString(isCourseFree);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Course(long createdAt, String courseId, String courseTitle, String courseDescription, String imageUrl, String courseCategory, String isCourseFree) {
        this.createdAt = createdAt;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseDescription = courseDescription;
        this.imageUrl = imageUrl;
        this.courseCategory = courseCategory;
        this.isCourseFree = isCourseFree;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a string written as null
     * comes back as null.
     */
    protected Course(Parcel in) {
        createdAt = in.readLong();
        courseId = in.readString();
        courseTitle = in.readString();
        courseDescription = in.readString();
        imageUrl = in.readString();
        courseCategory = in.readString();
        isCourseFree = in.readString();
    }
}
