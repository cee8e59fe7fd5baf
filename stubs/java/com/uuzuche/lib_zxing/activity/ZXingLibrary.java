// Stand-in for the ZXing scanner library set-up: the app has no scanner screen, so nothing is set up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /**
     * Sets nothing up, unlike ZXingLibrary, which reads the screen size.
     */
    public static void initDisplayOpinion(Context context) {
    }
}
