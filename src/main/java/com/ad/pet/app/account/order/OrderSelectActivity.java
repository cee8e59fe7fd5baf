/*
 * Menu screen with three tappable rows, each of which opens another order screen through a
 * Navigation method. The rows are RelativeLayout fields filled by ButterKnife in onCreate.
 * initEvents attaches one click listener to each row. init shows the content and styles the
 * toolbar with the accent colour and a white back icon. The Dagger component is built only to
 * inject this activity and is not kept. There is no presenter.
 */
package com.ad.pet.app.account.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

public class OrderSelectActivity extends AppToolbarActivity {

    @BindView(R.id.relative_door)
    RelativeLayout relativeDoor;
    @BindView(R.id.relativce_yuyue)
    RelativeLayout relativceYuyue;
    @BindView(R.id.relate_mall)
    RelativeLayout relateMall;

    @Override
    protected void init(Bundle savedInstanceState) {
        mStatusLayoutManager.showContent();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        mToolbar.setLeftIcon(R.drawable.whitefanhui);

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_order_select;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Each listener passes only mActivity to its Navigation method. relativeDoor leads to
        // goDoorOrderService, relativceYuyue to goOrderService and relateMall to goMallService.
        relativeDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goDoorOrderService(mActivity);
            }
        });
        relativceYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goOrderService(mActivity);
            }
        });
        relateMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goMallService(mActivity);
            }
        });
    }

    @Override
    public void initInject() {
        // The component is built, used once to inject this activity, then dropped; this class
        // doesn't implement HasComponent, so nothing asks for it later.
        DaggerMainActivityCompent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build().
                inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through OrderSelectActivity_ViewBinding by looking them
        // up among the window's views; they stay null until this call returns.
        ButterKnife.bind(this);
    }
}
