/*
 * Returns true only when called on the thread that runs the main looper.
 */
package com.ad.pet.common.structure;

import android.os.Looper;

public class ThreadCheck {

    public static boolean hasMainThread(){
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
