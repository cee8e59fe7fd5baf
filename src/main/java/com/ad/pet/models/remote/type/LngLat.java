/*
 * Immutable: both doubles are set once in the constructor, longitude first and lantitude second,
 * so swapping the arguments swaps the axes.
 */
package com.ad.pet.models.remote.type;

/**
 * A point given by longitude and latitude, as CoodinateCovertor takes and returns it.
 */
public class LngLat {
    private double longitude;
    private double lantitude;

    public LngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLantitude() {
        return lantitude;
    }
}
