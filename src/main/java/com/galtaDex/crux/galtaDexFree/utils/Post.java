/*
 * Models one stored post: a creation timestamp and six text fields. It can be kept as a Realm
 * record, passed between Android components as a Parcelable, and sorted. The constructors,
 * getters, setters, toString and parcel methods all read and write through the realmGet$ and
 * realmSet$ accessors rather than the fields, so a RealmObjectProxy subclass that overrides those
 * accessors sees every access. Posts compare by createdAt alone, oldest first, and the parcel
 * constructor must read values in the order writeToParcel writes them.
 */
package com.galtaDex.crux.galtaDexFree.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.com_galtaDex_crux_galtaDexFree_utils_PostRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

//Our POJO class, this will be stored in Realm.
@Keep
public class Post extends RealmObject implements Parcelable, Comparable<Post>, com_galtaDex_crux_galtaDexFree_utils_PostRealmProxyInterface {

    public long createdAt;
    public String postHeading, postTitle, postDescription, postUrl, postSiteName, postThumbnail;


    /**
     * No-argument constructor; when the runtime object is a RealmObjectProxy, its Realm object
     * context is injected first, as the other two constructors also do before setting any field.
     */
    public Post() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Post(long createdAt, String postHeading, String postTitle, String postDescription, String postUrl, String postSiteName, String postThumbnail) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$createdAt(createdAt);
        realmSet$postHeading(postHeading);
        realmSet$postTitle(postTitle);
        realmSet$postDescription(postDescription);
        realmSet$postUrl(postUrl);
        realmSet$postSiteName(postSiteName);
        realmSet$postThumbnail(postThumbnail);
    }

    /**
     * Rebuilds a post from a parcel as one long then six strings, in the exact order writeToParcel
     * emits them; reordering either side swaps fields silently, since all six strings share one
     * type.
     */
    protected Post(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$createdAt(in.readLong());
        realmSet$postHeading(in.readString());
        realmSet$postTitle(in.readString());
        realmSet$postDescription(in.readString());
        realmSet$postUrl(in.readString());
        realmSet$postSiteName(in.readString());
        realmSet$postThumbnail(in.readString());
    }

    /**
     * Used by Android to recreate posts from a parcel, singly or as a typed array; every slot of
     * the array from newArray starts as null.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getPostHeading() {
        return realmGet$postHeading();
    }

    public void setPostHeading(String postHeading) {
        realmSet$postHeading(postHeading);
    }

    public String getPostTitle() {
        return realmGet$postTitle();
    }

    public void setPostTitle(String postTitle) {
        realmSet$postTitle(postTitle);
    }

    public String getPostDescription() {
        return realmGet$postDescription();
    }

    public void setPostDescription(String postDescription) {
        realmSet$postDescription(postDescription);
    }

    public String getPostUrl() {
        return realmGet$postUrl();
    }

    public void setPostUrl(String postUrl) {
        realmSet$postUrl(postUrl);
    }

    public String getPostSiteName() {
        return realmGet$postSiteName();
    }

    public void setPostSiteName(String postSiteName) {
        realmSet$postSiteName(postSiteName);
    }

    public String getPostThumbnail() {
        return realmGet$postThumbnail();
    }

    public void setPostThumbnail(String postThumbnail) {
        realmSet$postThumbnail(postThumbnail);
    }

    @Override
    public String toString() {
        return "Post{" +
                "createdAt=" + realmGet$createdAt() +
                ", postHeading='" + realmGet$postHeading() + '\'' +
                ", postTitle='" + realmGet$postTitle() + '\'' +
                ", postDescription='" + realmGet$postDescription() + '\'' +
                ", postUrl='" + realmGet$postUrl() + '\'' +
                ", postSiteName='" + realmGet$postSiteName() + '\'' +
                ", postThumbnail='" + realmGet$postThumbnail() + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is createdAt, heading, title, description, url, site name, thumbnail; a null
        // string is written and read back as null.
        dest.writeLong(realmGet$createdAt());
        dest.writeString(realmGet$postHeading());
        dest.writeString(realmGet$postTitle());
        dest.writeString(realmGet$postDescription());
        dest.writeString(realmGet$postUrl());
        dest.writeString(realmGet$postSiteName());
        dest.writeString(realmGet$postThumbnail());
    }

    @Override
    public int compareTo(Post obj) {
        // Orders by createdAt ascending: with 5 here and 9 in obj the result is -1, and equal
        // stamps give 0. Explicit comparisons avoid the overflow that subtracting two longs and
        // narrowing to int could cause. A null obj throws NullPointerException.
        long number1 = realmGet$createdAt();
        long number2 = obj.realmGet$createdAt();

        if (number1 < number2)
            return -1;
        else if (number1 == number2)
            return 0;
        else
            return 1;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$postHeading() {
        return postHeading;
    }

    @Override
    public String realmGet$postTitle() {
        return postTitle;
    }

    @Override
    public String realmGet$postDescription() {
        return postDescription;
    }

    @Override
    public String realmGet$postUrl() {
        return postUrl;
    }

    @Override
    public String realmGet$postSiteName() {
        return postSiteName;
    }

    @Override
    public String realmGet$postThumbnail() {
        return postThumbnail;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$postHeading(String postHeading) {
        this.postHeading = postHeading;
    }

    @Override
    public void realmSet$postTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    @Override
    public void realmSet$postDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    @Override
    public void realmSet$postUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    @Override
    public void realmSet$postSiteName(String postSiteName) {
        this.postSiteName = postSiteName;
    }

    @Override
    public void realmSet$postThumbnail(String postThumbnail) {
        this.postThumbnail = postThumbnail;
    }
}
