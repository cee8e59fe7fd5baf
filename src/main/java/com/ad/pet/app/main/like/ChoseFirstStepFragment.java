/*
 * Fragment that only supplies the fragment_chose_first_step layout, the same layout
 * Look2TimesTipsDialog inflates for its pages; every other BaseFragment hook is empty and no
 * presenter is returned.
 */
package com.ad.pet.app.main.like;

import com.ad.pet.R;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;

public class ChoseFirstStepFragment extends BaseFragment {


    @Override
    public void initInjector() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_chose_first_step;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

}
