/*
 * A dialog that inflates the service SKU layout. Each time it is shown, it stretches across the
 * screen width, docks to the bottom edge and takes a height that wraps its content.
 */
package com.ad.pet.app.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ad.pet.R;

public class ServiceSkuDialog extends Dialog {
    private int screenWidth;
    public ServiceSkuDialog(@NonNull Context context) {
        super(context);
    }

    public ServiceSkuDialog(Context context, int themeResId ) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        View mView = View.inflate(context, R.layout.layout_service_sku, null);
        setContentView(mView);
    }

    @Override
    public void show() {
        // The window's attributes are changed after super.show(), so this width, height and
        // gravity are applied again on every show.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
