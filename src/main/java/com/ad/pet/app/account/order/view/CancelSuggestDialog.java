/*
 * Collects a free-text cancellation reason in a centered dialog at 80% of the screen width and
 * hands it to a caller-registered OnSubmitLinstener when OK is pressed. The close icon dismisses
 * without submitting. setOnSubmitLinstener may be called any time after construction, because the
 * click handler reads the field at click time.
 */
package com.ad.pet.app.account.order.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ad.pet.Logger;
import com.ad.pet.R;

public class CancelSuggestDialog extends Dialog {

    private int screenWidth;
    /**
     * Kept as a field so the OK handler reads the text as it stands at the moment of the click.
     */
    private EditText mEditText;
    private OnSubmitLinstener mOnSubmitLinstener;

    public CancelSuggestDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_cancel_suggest_dialog, null);
        Button btnOk = view.findViewById(R.id.btn_ok);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        mEditText = view.findViewById(R.id.et_aaa);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the click does nothing. The dialog stays open either
                // way, so dismissing after a submit is left to the caller.
                if(mOnSubmitLinstener!=null){
                    // Rating and photo path are passed as empty strings, so only the content
                    // argument carries data.
                    mOnSubmitLinstener.onSubmit("",mEditText.getText().toString(),"");
                }
            }
        });

        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Logger.e("screew:" + screenWidth);
        wl.width = screenWidth * 8 / 10;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }

    public void setOnSubmitLinstener(OnSubmitLinstener onSubmitLinstener){
        mOnSubmitLinstener = onSubmitLinstener;
    }

}
