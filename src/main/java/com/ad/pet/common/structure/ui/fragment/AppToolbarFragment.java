/*
 * Loading-fragment base built on the shared toolbar layout. After the superclass view setup,
 * onViewCreated finds the toolbar, gives it a white title and a back action, and installs it as
 * the host activity's action bar. It then calls the init hook. The other methods pass text and
 * click listeners to that toolbar, so they rely on onViewCreated having run first.
 */
package com.ad.pet.common.structure.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ad.pet.R;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.common.structure.ui.control.AppToolbar;

/**
 * * Fragment使用Toolbar的基类
 */
public abstract class AppToolbarFragment extends LoadingFragment {
    protected AppToolbar mToolbar;

    @Override
    public int initContentView() {
        return R.layout.activity_apptoolbar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        initToolbar();
        // The init hook runs last, once the toolbar is ready; by default it does nothing.
        init();
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(mFragment.getResources().getColor(R.color.white));

        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity rather than just this fragment.
                getActivity().finish();
            }
        });
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
    }


    protected void init() {
    }


    protected void setToolbarNext(String rigth, View.OnClickListener onClickListener) {
        mToolbar.setNextText(rigth);
        mToolbar.setNextOnClickListener(onClickListener);
    }

    protected void hideRigth() {
        mToolbar.hideRigth();
    }

    protected void setLeftEnabled() {
        mToolbar.setLeftEnabled();
        // Besides the left-side change, this also hides the back icon.
        mToolbar.isDispayBackIcon(false);
    }

    protected void setToolbarNext(View.OnClickListener onClickListener) {
        mToolbar.setNextOnClickListener(onClickListener);
    }

    protected String title() {
        return "标题";
    }


    public void setToolbarNext(String next) {
        mToolbar.setNextText(next);
    }

    public void setToolbarTitle(String title) {
        // The null check lets callers set a title before the view exists without a crash; the
        // title is simply dropped in that case.
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }
}
