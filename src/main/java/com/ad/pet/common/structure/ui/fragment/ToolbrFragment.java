/*
 * Toolbar fragment base on the shared toolbar layout. After the superclass view setup it colours
 * the title white and makes back close the host activity, but it neither installs the toolbar as
 * the action bar nor calls an init hook. initToolbar is protected, so a subclass can override the
 * styling. The setters pass text and listeners to the toolbar and need onViewCreated to have run
 * first.
 */
package com.ad.pet.common.structure.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ad.pet.R;
import com.ad.pet.common.structure.ui.control.AppToolbar;

public abstract class ToolbrFragment extends LoadingFragment {

    protected AppToolbar mToolbar;

    @Override
    public int initContentView() {
        return R.layout.activity_apptoolbar;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view , savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        initToolbar();
    }

    protected void initToolbar(){
        mToolbar.setTitleTextColor(Color.WHITE);

        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back ends the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }


    protected void setToolbarNext(String rigth , View.OnClickListener onClickListener) {
        mToolbar.setNextText(rigth);
        mToolbar.setNextOnClickListener(onClickListener);
    }

    protected void setToolbarNext(View.OnClickListener onClickListener) {
        mToolbar.setNextOnClickListener(onClickListener);
    }

    /**
     * This sets only the text and keeps any listener set earlier.
     */
    protected void setToolbarNext(String next) {
        mToolbar.setNextText(next);
    }

    public void setToolbarTitle(String title){
        mToolbar.setTitle(title);
    }
}
