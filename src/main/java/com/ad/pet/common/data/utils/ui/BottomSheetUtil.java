/*
 * Sets states on Material bottom sheets. One helper collapses a sheet through its
 * BottomSheetBehavior, and the other makes a BottomSheetDialog's status bar translucent.
 */
package com.ad.pet.common.data.utils.ui;

import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.WindowManager;

public class BottomSheetUtil {

     //收起BottomSheetDialogFragment
     public static void collapsedDialog(View view) {
         // The passed view's parent must be the view that holds the BottomSheetBehavior, or
         // BottomSheetBehavior.from throws IllegalArgumentException.
         View parent = (View) view.getParent();
         if (parent != null) {
             BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
             behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
         }
     }

    //设置bottomSheetDialog的状态栏半透明
     public static void statusBarTranslucent(BottomSheetDialog bottomSheetDialog){
         // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so older devices are left
         // unchanged.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
             bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         }

     }

}
