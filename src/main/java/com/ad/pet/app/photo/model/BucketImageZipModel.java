/*
 * Holds a list of ImageBucket and a list of ImageItem together as one mutable value. The
 * constructor and setters store the given list references directly.
 */
package com.ad.pet.app.photo.model;

import java.util.List;

public class BucketImageZipModel {
    private List<ImageBucket> bucketImage;
    private List<ImageItem> imageItem;

    public BucketImageZipModel(List<ImageBucket> bucketImage, List<ImageItem> imageItem) {
        this.bucketImage = bucketImage;
        this.imageItem = imageItem;
    }

    /**
     * Leaves both lists null until the setters are called.
     */
    public BucketImageZipModel() {
    }

    public List<ImageBucket> getBucketImage() {
        return bucketImage;
    }

    public void setBucketImage(List<ImageBucket> bucketImage) {
        this.bucketImage = bucketImage;
    }

    public List<ImageItem> getImageItem() {
        return imageItem;
    }

    public void setImageItem(List<ImageItem> imageItem) {
        this.imageItem = imageItem;
    }
}
