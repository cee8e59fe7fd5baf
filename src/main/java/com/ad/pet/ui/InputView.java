/*
 * Compound input row. It inflates a layout that holds an optional left area with text and an icon,
 * an EditText, a clear button, and an optional right area with text and an icon, then configures
 * them from XML attributes. The three-argument constructor calls initView first, so every child
 * view exists and its listeners are attached before the attributes set the text, input type,
 * length limit and visibility. After that, each text edit goes through afterTextChanged, which
 * reports the content to an OnContentChanger and toggles the clear button; taps on the left and
 * right areas go to their own listeners. Getters expose the right TextView and the EditText for
 * direct changes.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.pet.R;

/**
 * 类描述：自定义的输入框,带左右两边图片显示的内容,（还有一种没有右侧内容的）
 */

public class InputView extends RelativeLayout {

    private RelativeLayout mRelativeLayout;
    private RelativeLayout mRelayoutLeft;
    private TextView mTvTitle;
    private ImageView mIvTitle;
    private RelativeLayout mRlRight;
    private ImageView mIvRight;
    private ImageView mImageClear;
    private TextView mTvRight;
    private View mViewLeft;
    private View mViewLine;
    private EditText mEtContent;
    private LinearLayout mLinearRight;
    /**
     * Read from attribute index 9; when false, the clear button never shows, whatever the text
     * length.
     */
    private boolean mShowClear = true;

    public InputView(Context context) {
        // Passes null attrs down the chain, so the attribute block is skipped and the child views
        // keep their layout defaults.
        this(context,null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must run before the attributes are read, because the block below writes into the views
        // that initView finds.
        initView(context);

        if (attrs != null) {
            // 按 R.styleable.InputView 中的下标读取属性
            TypedArray typedArray =context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr, 0);
            mShowClear = typedArray.getBoolean(9,true); // 是否显示清空键
            typedArray.getBoolean(10,true); // 是否显示右侧键
            boolean editable_able = typedArray.getBoolean(1,true); // 是否允许输入
            // Defaults to 50 when the attribute is absent, and is applied below as a length
            // filter.
            int maxInput = typedArray.getInt(6,50); // 最大允许的输入值
            // -1 means no image; setRightResource, setLeftImfResource and the visibility checks
            // below all test for it.
            int left_image = typedArray.getResourceId(4,-1);
            int right_image = typedArray.getResourceId(7,-1);
            // Defaults to 1, and the raw int goes straight to setInputType.
            int inputType = typedArray.getInt(3,1);
            String left_text = typedArray.getString(5);
            String right_text = typedArray.getString(8);
            String content = typedArray.getString(0);
            String contentHint = typedArray.getString(2);
            boolean isShowLeftLine = typedArray.getBoolean(11,true);
            typedArray.recycle();

            mTvTitle.setText(left_text);
            mEtContent.setHint(contentHint);
            mEtContent.setText(content);
            mTvRight.setText(right_text);
            mEtContent.setInputType(inputType);
            // This is an equality test, so an input type with any other flag set besides this
            // value does not enter the branch.
            if(inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD){
                mEtContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            setRightResource(right_image);
            setLeftImfResource(left_image);
            // setFilters replaces the whole filter array, so any filters set in the layout are
            // dropped.
            mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInput)}); // maxInput为EditText要限制的长度
            // When not editable, the field is neither focusable nor clickable, but its text can
            // still be set from code through setContent.
            mEtContent.setFocusable(editable_able);
            mEtContent.setClickable(editable_able);

            // The left area is hidden only when it has neither an image nor text; for example, an
            // image with empty text keeps the area visible while the title below is hidden.
            if(left_image == -1 && TextUtils.isEmpty(left_text)){
                mRelayoutLeft.setVisibility(GONE);
            }else{
                mRelayoutLeft.setVisibility(VISIBLE);
            }

            if(TextUtils.isEmpty(left_text)){
                mTvTitle.setVisibility(GONE);
            }else {
                mTvTitle.setVisibility(VISIBLE);
            }
            // mLinearRight depends on the text alone, while mRlRight below stays visible when
            // there is either an image or text.
            if(TextUtils.isEmpty(right_text)){
                mLinearRight.setVisibility(GONE);
            }else {
                mLinearRight.setVisibility(VISIBLE);
            }

            if(right_image == -1 && TextUtils.isEmpty(right_text)){
                mRlRight.setVisibility(GONE);
            }else {
                mRlRight.setVisibility(VISIBLE);
            }

            // Defaults to true, so the left divider shows unless the attribute turns it off.
            if(isShowLeftLine){
                mViewLeft.setVisibility(VISIBLE);
            }else {
                mViewLeft.setVisibility(GONE);
            }
        }
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the layout inside this RelativeLayout, which is why
        // the findViewById calls in assignViews find the children.
        View.inflate(context, R.layout.layout_input_psd,this);
        // Order matters: initListener uses the views that assignViews has just found.
        assignViews();
        initListener();
    }

    /**
     * -1 hides the icon; any other value is used as a drawable resource ID.
     */
    public void setRightResource(int resourceId) {
        if(resourceId == -1){
            mIvRight.setVisibility(GONE);
        }else {
            mIvRight.setVisibility(VISIBLE);
            mIvRight.setImageResource(resourceId);
        }
    }


    public void setLeftImfResource(int resourceId) {
        if(resourceId == -1){
            mIvTitle.setVisibility(GONE);
        }else {
            mIvTitle.setVisibility(VISIBLE);
            mIvTitle.setImageResource(resourceId);
        }
    }

    private void assignViews() {
        mRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        mRelayoutLeft = (RelativeLayout) findViewById(R.id.relayout_left);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvTitle = (ImageView) findViewById(R.id.iv_title);
        mRlRight = (RelativeLayout) findViewById(R.id.rl_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mImageClear = (ImageView) findViewById(R.id.image_clear);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mViewLeft = (View) findViewById(R.id.view_left);
        mViewLine = (View) findViewById(R.id.view_line);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mLinearRight = (LinearLayout) findViewById(R.id.linearRight);
    }

    private void initListener() {
        // 内容设置监听
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for every change, including setText calls from setContent and from the
                // clear button, not only for typing.
                if(mOnContentChanger != null){
                    mOnContentChanger.onChange(editable.toString());
                }
                    // For example, typing one character with mShowClear true shows the clear icon,
                    // and deleting back to empty hides it again.
                    if(editable.length() > 0 && mShowClear){
                        mImageClear.setVisibility(VISIBLE);
                    }else{
                        mImageClear.setVisibility(GONE);
                    }
            }
        });
        mImageClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty text triggers afterTextChanged, which hides this button and reports an
                // empty string.
                mEtContent.setText("");
            }
        });
        // The listener sits on the whole right area, so a tap on either its text or its icon
        // reaches onRightClick.
        mRlRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnRightListener != null){
                    mOnRightListener.onRightClick();
                }
            }
        });
        mRelayoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onLeftClickListener != null){
                    onLeftClickListener.onLeftClick();
                }
            }
        });
    }

    public String getContent(){
        // Returns the trimmed text; for example, "  ab " gives "ab", and input made only of
        // whitespace gives an empty string.
        return TextUtils.isEmpty(mEtContent.getText().toString().trim()) ? "":mEtContent.getText().toString().trim();
    }

    public void setContent(String content){
        mEtContent.setText(content);
    }

    public void setRightContent(String content){
        mTvRight.setText(content);
    }

    public void setLeftContent(String content){
        mTvTitle.setText(content);
    }

    /**
     * res is a colour resource ID, resolved through getResources before it is set.
     */
    public void setRightTextColor(int res){
        mTvRight.setTextColor(this.getResources().getColor(res));
    }

    private void setRightImgVisiable(boolean flag){
        if(flag){
            mIvRight.setVisibility(VISIBLE);
        }else {
            mIvRight.setVisibility(GONE);
        }
    }

    private OnContentChanger mOnContentChanger;
    /**
     * A null argument is ignored, so passing null never removes a listener that is already set.
     */
    public void setmOnContentChanger(OnContentChanger onContentChanger) {
        if(onContentChanger == null){
            return;
        }
        this.mOnContentChanger = onContentChanger;
    }

    // 内容改变回调接口
    public interface OnContentChanger{
        void onChange(String content);
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    private OnRightClickListener mOnRightListener;

    /**
     * Follows the same null rule as setmOnContentChanger.
     */
    public void setOnRightListens(OnRightClickListener rightListens) {
        if(rightListens == null){
            return;
        }
        this.mOnRightListener = rightListens;
    }

    public interface OnRightClickListener{
        void onRightClick();
    }

    private OnLeftClickListener onLeftClickListener;

    /**
     * Follows the same null rule as setmOnContentChanger.
     */
    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        if(onLeftClickListener == null){
            return;
        }
        this.onLeftClickListener = onLeftClickListener;
    }

    public interface OnLeftClickListener{
        void onLeftClick();
    }
}
