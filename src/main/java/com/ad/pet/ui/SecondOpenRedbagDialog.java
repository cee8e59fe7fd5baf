/*
 * Dialog that plays a video packed in the app's raw resources inside a VideoView, centred on
 * screen. Everything is set up, and playback started, from the constructor.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.ad.pet.R;

public class SecondOpenRedbagDialog extends Dialog {


    public SecondOpenRedbagDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_open_red_too_much_dialog, null);
        VideoView imageViewClose = (VideoView) view.findViewById(R.id.iv_movie);
        // An android.resource URI built from the package name and the raw resource id lets
        // VideoView play the clip bundled in the APK.
        String url = "android.resource://" + context.getPackageName() + "/" + R.raw.red_bag_open;
        imageViewClose.setVideoURI(Uri.parse(url));
        imageViewClose.start();
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }
}
