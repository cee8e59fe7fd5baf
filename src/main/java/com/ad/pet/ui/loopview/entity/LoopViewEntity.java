/*
 * Plain data holder: LoopView's adapter reads getImageUrl for each page's picture, and the
 * no-argument constructor with its setters lets an entry be filled field by field.
 */
package com.ad.pet.ui.loopview.entity;

/**
 * One banner page of LoopView: its picture and an optional caption.
 */
public class LoopViewEntity {
    private String imageUrl;
    private String descript;

    public LoopViewEntity() {
    }

    public LoopViewEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }
}
