// Stand-in for FlycoTabLayout's CommonTabLayout: a row of tabs (icon over title, with a number
// badge each) that switches the given fragments in a container by showing one and hiding the rest.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final ArrayList<TextView> mTitles = new ArrayList<>();
    private final ArrayList<TextView> mMsgViews = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
    private ArrayList<Fragment> mFragments;
    private FragmentManager mFragmentManager;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        // An empty list builds no tabs here; FlycoTabLayout throws IllegalStateException for a
        // null or empty list.
        mTabs = tabs;
        removeAllViews();
        mTitles.clear();
        mMsgViews.clear();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(-1, -1));
            TextView msg = new TextView(getContext());
            msg.setTextColor(Color.WHITE);
            msg.setBackgroundColor(Color.RED);
            msg.setTextSize(10);
            msg.setVisibility(GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mCurrentTab) {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, -1, 1));
            mTitles.add(title);
            mMsgViews.add(msg);
        }
        updateTabs();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity, int containerViewId,
                           ArrayList<Fragment> fragments) {
        mFragmentManager = activity.getSupportFragmentManager();
        mFragments = fragments;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commitAllowingStateLoss();
        setTabData(tabs);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Shows num on the badge of tab position. */
    public void showMsg(int position, int num) {
        TextView msg = mMsgViews.get(position);
        // Any num is shown as it is here; FlycoTabLayout shows a dot for 0 or less and 99+ above
        // 99.
        msg.setText(String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    public TextView getMsgView(int position) {
        return mMsgViews.get(position);
    }

    private void updateTabs() {
        for (int i = 0; i < mTitles.size(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity tab = mTabs.get(i);
            mTitles.get(i).setSelected(selected);
            // Fixed colours here; FlycoTabLayout takes its selected and unselected text colours
            // from XML attributes.
            mTitles.get(i).setTextColor(selected ? Color.rgb(0xE6, 0x4A, 0x19) : Color.GRAY);
            // The icon is drawn as the title's top drawable here; FlycoTabLayout shows it in its
            // own image view.
            mTitles.get(i).setCompoundDrawablesWithIntrinsicBounds(0,
                    selected ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon(), 0, 0);
        }
        if (mFragments != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                if (i == mCurrentTab) {
                    transaction.show(mFragments.get(i));
                } else {
                    transaction.hide(mFragments.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }
}
