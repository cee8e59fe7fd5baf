/*
 * Plain holder with no checks: the name and the list are stored and returned as given, both stay
 * null until set, and the list is shared rather than copied.
 */
package com.ad.pet.app.photo.model;

import java.util.List;

/**
 * An album of the device's pictures: its display name and its images.
 */
public class ImageBucket {
    private String bucketName;
    private List<ImageItem> imageList;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public List<ImageItem> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageItem> imageList) {
        this.imageList = imageList;
    }
}
