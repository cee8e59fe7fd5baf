/*
 * Centred dialog holding email, password and code inputs, a code button, a password-visibility
 * icon, a confirm button and a close icon. It only builds and exposes these views. Callers read
 * and fill the inputs through the getters, wire the code button and eye icon themselves, and
 * receive confirm taps through OnLotteryLinstener. The password starts masked, and clearData
 * empties all three inputs.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;

public class TipsDialogView extends Dialog {

    /**
     * Optional: the confirm handler checks it for null, so taps do nothing until
     * setOnLotteryLinstener is called.
     */
    OnLotteryLinstener onLotteryLinstener;
    // 邮箱&密码
    private EditText mEtEmail, mEtPwd, mEtCode;
    private TextView mBtnCode;
    private ImageView mIvSetPwdEye;

    private int screenWidth;

    public TipsDialogView(Context context, int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        initView(context);
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.layout_msg_loading_dialog, null);
        Button btnSure = (Button) view.findViewById(R.id.Btton);
        ImageView imageViewClose = (ImageView) view.findViewById(R.id.iv_close);
        mEtEmail = (EditText) view.findViewById(R.id.et_regist_email);
        mEtPwd = (EditText) view.findViewById(R.id.et_regsit_pwd);
        mEtCode = (EditText) view.findViewById(R.id.et_code);
        mBtnCode = (TextView) view.findViewById(R.id.btn_code);
        mIvSetPwdEye = (ImageView) view.findViewById(R.id.iv_set_pwd_eye);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px. Multiplying first keeps
        // integer division from truncating 8/10 to 0.
        lp.width = screenWidth * 8 / 10;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onLotteryLinstener) {
                    onLotteryLinstener.onSure();
                }
            }
        });
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The password starts masked, with the closed-eye icon.
        setEye(false);
    }

    public EditText getEtEmail() {
        return mEtEmail;
    }

    public EditText getEtPwd() {
        return mEtPwd;
    }

    public EditText getEtCode() {
        return mEtCode;
    }

    public TextView getBtnCode() {
        return mBtnCode;
    }

    public void setOnLotteryLinstener(OnLotteryLinstener onLotteryLinstener) {
        this.onLotteryLinstener = onLotteryLinstener;
    }

    /**
     * 设置显示状态
     */
    public void setEye(boolean isEye){
        // true shows the password as plain text with the open-eye icon; false masks it. The icon
        // gets no click listener here, so callers toggle visibility by calling this.
        if(isEye){
            mIvSetPwdEye.setImageResource(R.drawable.ic_eye);
            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }else{
            mIvSetPwdEye.setImageResource(R.drawable.ic_uneye);
            mEtPwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }

    }

    public ImageView getIvSetPwdEye() {
        return mIvSetPwdEye;
    }


    /**
     * Only the text is cleared; the eye state and listener stay as they were.
     */
    public void clearData(){
        mEtEmail.setText("");
        mEtCode.setText("");
        mEtPwd.setText("");
    }


    public interface OnLotteryLinstener {
        void onSure();
    }
}
