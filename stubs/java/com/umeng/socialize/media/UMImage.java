// Stand-in for the Umeng share image (share service not available here; nothing is shared).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    /**
     * Keeps no image or thumbnail, unlike Umeng's UMImage.
     */
    public void setThumb(UMImage thumb) {
    }
}
