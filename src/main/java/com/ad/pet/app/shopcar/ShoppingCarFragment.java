/*
 * Cart tab fragment built on LoadingFragment. It inflates the cart layout and shows its content
 * state right away in initData, with no presenter, events or retry handling. newInstance attaches
 * an empty argument bundle.
 */
package com.ad.pet.app.shopcar;

import android.os.Bundle;
import android.view.View;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;

public class ShoppingCarFragment extends LoadingFragment {
    @Override
    protected void initData() {
        // Switches the status layout straight to content, since nothing is requested.
        mStatusLayoutManager.showContent();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initInjector() {
        // Injected through the hosting activity's component.
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static ShoppingCarFragment newInstance() {

        Bundle args = new Bundle();

        ShoppingCarFragment fragment = new ShoppingCarFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
