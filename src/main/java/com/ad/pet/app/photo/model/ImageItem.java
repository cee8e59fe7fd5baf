/*
 * Carries one picture's id, path, date and two picker flags. The Parcel constructor and
 * writeToParcel must keep the same five-field order, or values land in the wrong fields on the
 * receiving side.
 */
package com.ad.pet.app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picture of the device with the picker's marks on it (selected, send the original). It goes
 * between screens both as a Parcelable and inside a Serializable list; its album stays behind.
 */
public class ImageItem implements Parcelable, Serializable {
    private String imageId;
    private String imagePath;
    private String imageDate;
    private boolean selected;
    private boolean original;
    /**
     * transient keeps the bucket out of Java serialization, and writeToParcel skips it too, so a
     * copy received on another screen has a null bucket.
     */
    private transient ImageBucket bucket;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        imageId = in.readString();
        imagePath = in.readString();
        imageDate = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        selected = in.readByte() != 0;
        original = in.readByte() != 0;
    }

    /**
     * CREATOR is the field Android looks up to rebuild an ImageItem from a Parcel, for example
     * from an intent extra.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(imagePath);
        dest.writeString(imageDate);
        // The order here mirrors the Parcel constructor: three strings, then selected, then
        // original.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (original ? 1 : 0));
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageDate() {
        return imageDate;
    }

    public void setImageDate(String imageDate) {
        this.imageDate = imageDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public void setBucket(ImageBucket bucket) {
        this.bucket = bucket;
    }
}
