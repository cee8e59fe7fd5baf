/*
 * Hosts the registration screen. After the base init shows the content and sets the title,
 * initViews puts an EmailRegistFragment into a ViewPager and picks the starting page from the
 * launch intent. The two header buttons call onViewClicked, which records the chosen side in
 * isLeft and moves the pager through switchContent. initInject builds the login component and
 * keeps it, exposing it through getComponent for HasComponent lookups.
 */
package com.ad.pet.app.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ad.pet.R;
import com.ad.pet.app.login.fragment.EmailRegistFragment;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class MobileRegistActivity extends AppToolbarActivity implements HasComponent<LoginComponet> {

    /**
     * Set in initInject and returned as-is by getComponent. It is null until injection runs.
     */
    LoginComponet mCircularComponent;


    @BindView(R.id.tv_phone_login)
    TextView mTvPhoneLogin;
    @BindView(R.id.view_line_left)
    View mViewLineLeft;
    @BindView(R.id.btn_left)
    RelativeLayout mBtnLeft;

    @BindView(R.id.tv_account_login)
    TextView mTvAccountLogin;
    @BindView(R.id.view_line_right)
    View mViewLineRight;
    @BindView(R.id.btn_right)
    RelativeLayout mBtnRight;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * True selects page 0 and false selects page 1. Only header clicks change it.
     */
    private boolean isLeft = true;

    EmailRegistFragment mEmailRegistFragment;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle(getString(R.string.regist));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_mobile_regist;
    }

    @Override
    protected void clickRetry(View v) {
    }

    @Override
    protected void initViews() {
        // A missing "type" extra defaults to 4.
        final int mType = getIntent().getIntExtra("type", 4);
        mEmailRegistFragment = new EmailRegistFragment();
        Bundle arguments = new Bundle();

        // The arguments bundle is attached empty, because nothing is put into it.
        mEmailRegistFragment.setArguments(arguments);
        final List<Fragment> mList = new ArrayList<>();
        mList.add(mEmailRegistFragment);

        // The adapter reads the list captured here, so its page count is the list size, one here.
        // Every page title is an empty string.
        mViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mList.get(position);
            }

            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });

        // Worked cases: type 4, or no extra at all, gives switchContent(true) and page 0. Any
        // other type gives switchContent(false), which asks for page 1.
        switchContent(mType == 4 ? isLeft : !isLeft);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initInject() {
        // The component is built from the application component and this activity's module, then
        // injects this activity.
        mCircularComponent = DaggerLoginComponet.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        mCircularComponent.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied to the base class.
        return null;
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                isLeft = true;
                switchContent(isLeft);
                break;
            case R.id.btn_right:
                isLeft = false;
                switchContent(isLeft);
                break;
        }
    }


    /**
     * Only moves the pager. Header colors and underlines are set separately by setTopView.
     */
    public void switchContent(boolean is_left) {
        if (is_left) {
            mViewpager.setCurrentItem(0);
        } else {
            mViewpager.setCurrentItem(1);
        }
    }

    /**
     * When is_left is true, the left title gets colorPrimary and its underline is shown; otherwise
     * the right side gets them. The other title becomes black3d, and its underline is set to GONE,
     * so it takes no layout space.
     */
    public void setTopView(boolean is_left) {
        if (is_left) {
            mTvPhoneLogin.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            mTvAccountLogin.setTextColor(mActivity.getResources().getColor(R.color.black3d));
            mViewLineLeft.setVisibility(View.VISIBLE);
            mViewLineRight.setVisibility(View.GONE);
        } else {
            mTvPhoneLogin.setTextColor(mActivity.getResources().getColor(R.color.black3d));
            mTvAccountLogin.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
            mViewLineRight.setVisibility(View.VISIBLE);
            mViewLineLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public LoginComponet getComponent() {
        return mCircularComponent;
    }

}
