/*
 * Carries one picture entry that Android can pass between components as a Parcelable:
 * writeToParcel flattens the six fields and the Parcel constructor reads them back, with CREATOR
 * as the entry point the platform uses to rebuild single instances and arrays. All fields also
 * have setters, so an entry can be built with the empty constructor and filled step by step.
 */
package com.taldavia.myapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of a post: a file on the phone or a product's picture (id), or the grid's add tile
 * (tag "add", no path).
 */
public class Image implements Parcelable {
    private int id;
    private String tag;
    private String path;
    private String thumbPath;
    private String folderName;
    private boolean select;

    public Image() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field in
     * one place without the other shifts every later value.
     */
    protected Image(Parcel in) {
        id = in.readInt();
        tag = in.readString();
        path = in.readString();
        thumbPath = in.readString();
        folderName = in.readString();
        // The boolean travels as a byte: 1 for true, 0 for false, and any non-zero byte reads back
        // as true.
        select = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tag);
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeString(folderName);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
