/*
 * Pairs an original url with a compressed one; both are fixed once built and are parceled as two
 * strings in that order.
 */
package com.ad.pet.app.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picture for the full-screen viewer: the original's url and a compressed one shown first.
 */
public class PhotoItem implements Parcelable, Serializable {
    private String originUrl;
    private String compressUrl;

    /**
     * Either url may be null, since nothing here checks them, and Parcel strings come back null as
     * null.
     */
    public PhotoItem(String originUrl, String compressUrl) {
        this.originUrl = originUrl;
        this.compressUrl = compressUrl;
    }

    /**
     * Protected, so rebuilding from a Parcel goes through CREATOR.
     */
    protected PhotoItem(Parcel in) {
        originUrl = in.readString();
        compressUrl = in.readString();
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, origin first and compressed second, or the
        // two urls swap on arrival.
        dest.writeString(originUrl);
        dest.writeString(compressUrl);
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getCompressUrl() {
        return compressUrl;
    }
}
