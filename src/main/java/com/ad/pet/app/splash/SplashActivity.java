/*
 * Runs the first-launch guide: a ViewPager pages through three fixed images, and on the last page
 * a tap on the image or on the start button opens the main screen and closes this activity.
 * initData and initEvents use mViewPager and mIndicator found in initViews, so initViews has to
 * run first, and initEvents needs mRxDisposable from initInject. initData also saves the running
 * version name, which WelcomeActivity compares against to decide whether to show this guide.
 */
package com.ad.pet.app.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.DefaultPagerAdapter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.SystemUitl;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;

import java.util.Arrays;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.functions.Action1;

public class SplashActivity extends BaseActivity {

    private ViewPager mViewPager;
    private CircleIndicator mIndicator;
    private ImageView mImageView;
    /**
     * Page images in display order; their count of three sets the number of pages, so position 2
     * below is the last page.
     */
    private Integer[] mRes = {R.drawable.ic_welone, R.drawable.ic_weltwo, R.drawable.ic_welthree};

    @Inject
    RxDisposable mRxDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    protected void initData() {
        // DefaultPagerAdapter gets the list of resource ids and calls convert with each page's
        // view and position; the image is looked up by position in mRes.
        mViewPager.setAdapter(new DefaultPagerAdapter<Integer>(Arrays.asList(mRes), R.layout.layout_splash_page) {

            @Override
            public void convert(View view, Integer item, final int position) {
                // mImageView is overwritten as each page is bound, so it refers only to the most
                // recently bound page's image.
                mImageView = view.findViewById(R.id.image_start);
                mImageView.setImageResource(mRes[position]);
                TextView view2 = view.findViewById(R.id.tv_splash_title);
                TextView view3 = view.findViewById(R.id.tv_splash_describe);
                Button btn = view.findViewById(R.id.btn_start);
                ImageView view4 = view.findViewById(R.id.iv_front);
                // only the last page shows the start button
                if (position == 2) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }

                // Both click handlers capture the page's final position, so only taps on the last
                // page navigate and taps on earlier pages do nothing; finish() removes the guide
                // so Back from the main screen does not return to it.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 2) {
                            Navigation.goMainActivity(mActivity);
                            finish();
                        }


                    }
                });
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 2) {
                            Navigation.goMainActivity(mActivity);
                            finish();
                        }

                    }
                });

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the dot indicator to the pager so it tracks the current page; initViews has
        // already set it GONE.
        mIndicator.setViewPager(mViewPager);
        // Saves the running version name under VERSION, so on a later launch with the same version
        // name WelcomeActivity goes straight to the main screen.
        SpUtil.getInstance().putString("VERSION", SystemUitl.getVersionName(mActivity));
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEvents() {
        // The subscription is added to mRxDisposable so the clear() in onDestroy unsubscribes it;
        // mRxDisposable is only set by initInject, so injection must happen before this runs.
        mRxDisposable.add(RxViewPager.pageSelections(mViewPager).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer == mRes.length - 1) {
                }
            }
        }));
    }

    @Override
    protected void initViews() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mIndicator = (CircleIndicator) findViewById(R.id.indicator);
        // The indicator and the img_start text are hidden from the start; img_start still gets a
        // listener that opens the main screen and finishes this activity.
        mIndicator.setVisibility(View.GONE);
        TextView img_start = (TextView) findViewById(R.id.img_start);
        img_start.setVisibility(View.GONE);
        img_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.goMainActivity(mActivity);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops pending Rx callbacks from reaching the destroyed
        // activity.
        mRxDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void initInject() {
        // Builds a fresh component from the application component; the activity module is passed
        // but not kept, and inject then sets mRxDisposable.
        DaggerSplachComponet.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

}
