/*
 * Base for dialog fragments. A subclass gives a layout id, and onCreateView inflates it, binds
 * ButterKnife views, then calls initViews, initDatas and initEvents in that order before returning
 * the root. onStart sizes the window, and onDestroyView releases the view bindings.
 */
package com.ad.pet.common.structure.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.utils.DensityUtil;

/**
 * Dialog的Fragment
 */

public abstract class BaseFragmentDialog extends DialogFragment {
    protected View mRootView;
    private Unbinder mBind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(layoutViewId(), container, false);
        // Binding runs before the init hooks, so bound fields are already set when the hooks use
        // them.
        mBind = ButterKnife.bind(this, mRootView);
        initViews();
        initDatas();
        initEvents();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBind != null) {
            mBind.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The width is 90% of the screen, so a 1080 px wide screen gives 972 px; the height wraps
        // the content. This is done in onStart because the dialog window exists by then.
        int dialogWidth = (int) (DensityUtil.getScreenSize().x * 0.9);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public abstract void initViews();

    /**
     * 设置布局id
     */
    public abstract int layoutViewId();

    protected abstract void initDatas();

    protected abstract void initEvents();

    protected <T extends View> T findViewById(int id) {
        return (T) mRootView.findViewById(id);
    }


    /**
     * 获取Activity提供的Component
     */
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent, or this cast throws; cast also throws if
        // the component is not a componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

}
