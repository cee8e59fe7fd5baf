/*
 * Reads the display metrics of the running application on every call.
 */
package com.ad.pet.common.data.utils;

import android.graphics.Point;
import android.util.DisplayMetrics;

import com.ad.pet.App;

/**
 * Screen size and dp conversion from the application's display metrics.
 */
public class DensityUtil {

    public static Point getScreenSize() {
        DisplayMetrics dm = App.getApp().getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * App.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
