/*
 * Shifts the point by fixed offsets, takes its distance z and angle theta from the origin, adjusts
 * each by a small sine or cosine term of the shifted coordinates, and returns z·cos(theta) and
 * z·sin(theta), in that order, as a new LngLat.
 */
package com.ad.pet.utils;

import com.ad.pet.models.remote.type.LngLat;

/**
 * 坐标转换: the stores' Baidu (BD-09) coordinates to the GCJ-02 ones the map app takes.
 */
public class CoodinateCovertor {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static LngLat bd_decrypt(LngLat bd) {
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLantitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LngLat(z * Math.cos(theta), z * Math.sin(theta));
    }
}
