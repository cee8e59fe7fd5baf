/*
 * Shows the signed-in user's share records under two tabs, one for shared friends and one for
 * shared products. Dagger fills the presenter in initInject and ButterKnife binds the views in
 * onCreate. initData passes this activity to the presenter, requests the friend data and selects
 * the friend tab. Each tab click sets isLeft, asks the presenter for that tab's data and switches
 * which panel is visible. The presenter answers through the two *Success callbacks, which build a
 * new adapter and fill the two totals.
 */
package com.ad.pet.app.account.share;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.share.ShareEndItem;
import com.ad.pet.models.remote.home.HomeMall;
import com.ad.pet.ui.SimpleDividerDecoration;

import java.util.List;

import javax.inject.Inject;

public class ShareRecordActivity extends AppToolbarActivity implements ShareContracts.View {

    @BindView(R.id.tv_share_friend)
    TextView tvShareFriend;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.relative_share)
    RelativeLayout relativeShare;
    @BindView(R.id.tv_share_good)
    TextView tvShareGood;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.relative_good)
    RelativeLayout relativeGood;
    @BindView(R.id.recycler_share)
    RecyclerView recyclerShare;
    @BindView(R.id.linear_share)
    LinearLayout linearShare;
    @BindView(R.id.recycler_share_good)
    RecyclerView recyclerShareGood;
    @BindView(R.id.tv_share_number)
    TextView tvShareNumber;
    @BindView(R.id.tv_share_good_number)
    TextView tvShareGoodNumber;

    /**
     * Tab selection flag: true means the friend tab is selected and false means the product tab.
     * The tab click handlers write it, and its value is passed to isVisableLeft.
     */
    boolean isLeft=true;

    @Inject
    SharePresenter mSharePresenter;


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle("我的分享");
        mStatusLayoutManager.showContent();
    }


    @Override
    protected int contentLayout() {
        return R.layout.activity_share_record_activity;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Gives the presenter this activity before the first request is made.
        mSharePresenter.onCreate(this);
        mSharePresenter.app_share_friend_data();
        // The screen starts on the friend tab, because isLeft is initialised to true.
        isVisableLeft(isLeft);
    }

    @Override
    protected void initEvents() {
        // The panels switch at once, before the product response arrives, so the product list
        // shows its previous adapter, if any, until the callback replaces it.
        relativeGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLeft=false;
                mSharePresenter.app_share_product_data();
                isVisableLeft(isLeft);
            }
        });
        relativeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isLeft=true;
                mSharePresenter.app_share_friend_data();
                isVisableLeft(isLeft);
            }
        });
    }

    /**
     * No presenter is handed to the base class here; the injected mSharePresenter field is used
     * directly.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks views up from the window's decor view, so binding runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void error(int code, String msg) {

    }

    @Override
    public void app_share_product_dataSuccess(ShareEndItem shareEndItem) {
        // Every response builds a fresh adapter, which replaces the whole list rather than adding
        // to it.
        ShareItemGoodAdapter shareFrendAdapter = new ShareItemGoodAdapter(shareEndItem.getPid_list());
        // Switching tabs back and forth triggers repeated responses; without this check, each one
        // would stack another divider decoration on the same list.
        if (recyclerShareGood.getItemDecorationCount() == 0) {
            recyclerShareGood.addItemDecoration(new SimpleDividerDecoration(this, 2, R.color.bg_color));
        }
        recyclerShareGood.setAdapter(shareFrendAdapter);
        // Both callbacks write the same two total views, so the totals shown come from whichever
        // response arrived last.
        tvShareNumber.setText(shareEndItem.getUser_total());
        tvShareGoodNumber.setText(shareEndItem.getPrice_total());
    }

    @Override
    public void app_share_friend_dataSuccess(ShareEndItem account) {
        ShareFrendAdapter shareFrendAdapter = new ShareFrendAdapter(account.getList());
        if (recyclerShare.getItemDecorationCount() == 0) {
            recyclerShare.addItemDecoration(new SimpleDividerDecoration(this, 2, R.color.bg_color));
        }
        recyclerShare.setAdapter(shareFrendAdapter);
        tvShareNumber.setText(account.getUser_total());
        tvShareGoodNumber.setText(account.getPrice_total());
    }

    @Override
    public void viewListRecordSuccess(List<HomeMall> list) {

    }

    /**
     * true shows the friend underline and the linearShare panel and hides the product underline
     * and product list; false does the reverse. The two branches always set all four views.
     */
    private void isVisableLeft(boolean isLeft){
        if(isLeft){
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.GONE);
            linearShare.setVisibility(View.VISIBLE);
            recyclerShareGood.setVisibility(View.GONE);
        }else {
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.VISIBLE);
            linearShare.setVisibility(View.GONE);
            recyclerShareGood.setVisibility(View.VISIBLE);
        }
    }
}
