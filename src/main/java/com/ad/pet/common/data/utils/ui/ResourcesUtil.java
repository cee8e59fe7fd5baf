/*
 * Wraps a Context to fetch strings, colors and drawables, and chooses the Context or the Resources
 * call by API level.
 */
package com.ad.pet.common.data.utils.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ResourcesUtil {

    Context mContext;
    public ResourcesUtil(Context context){
        mContext=context;
    }

    public String getString(int id){
        return mContext.getString(id);
    }

    public Resources getResources(){
        return mContext.getResources();
    }

    public int getColor(int id){
        // From Marshmallow on, Context.getColor is used, which resolves theme attributes. Older
        // devices fall back to Resources.getColor.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            return mContext.getColor(id);
        }else{
            return getResources().getColor(id);
        }
    }


    public Drawable getDrawble(int id){
        // Same split for drawables, at Lollipop: the Context call before the Resources fallback.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            return mContext.getDrawable(id);
        }else{
            return getResources().getDrawable(id);
        }

    }

}
