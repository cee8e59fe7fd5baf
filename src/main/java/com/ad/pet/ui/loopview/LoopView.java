/*
 * Builds a ViewPager and a CircleIndicator in code and feeds the pager from mData through an inner
 * adapter that makes one centre-cropped ImageView per entry. setLoopData replaces the data,
 * returns to page 0, binds the dots again and starts mTurn. mTurn reposts itself with postDelayed
 * until there are fewer than two entries, and detaching from the window cancels it.
 */
package com.ad.pet.ui.loopview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.ui.loopview.entity.LoopViewEntity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Banner: one picture per LoopViewEntity in a pager with dots, turning to the next page every
 * few seconds (back to the first after the last). A tap reports the page to OnItemClickListener.
 */
public class LoopView extends FrameLayout {

    /**
     * Both the first turn after setLoopData and every later turn wait this many milliseconds.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager mPager;
    private final CircleIndicator mIndicator;
    private final List<LoopViewEntity> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // With one entry or none the runnable returns without reposting, so turning stops;
            // with three entries, page 2 moves to (2+1)%3 = 0.
            if (mData.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new CircleIndicator(context);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (24 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.load(container.getContext(), mData.get(position).getImageUrl(), image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the index this page was built for; with no listener set the tap
                        // does nothing.
                        if (mListener != null) mListener.onItemClick(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new
                // pictures replace the old ones even at unchanged positions.
                return POSITION_NONE;
            }
        });
    }

    public void setLoopData(List<LoopViewEntity> data) {
        // Cancelling first keeps repeated calls from stacking several timers that would each turn
        // the page.
        removeCallbacks(mTurn);
        mData.clear();
        if (data != null) mData.addAll(data);
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
        // The indicator is bound again after the count changes, so the number of dots matches the
        // new data.
        mIndicator.setViewPager(mPager);
        postDelayed(mTurn, INTERVAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reattaching does not restart turning; only setLoopData posts mTurn again.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
