/*
 * Shows the messages of the category whose "cid" intent extra is read in initViews, loading them
 * through the injected MessagePresenter and answering its MessageContract.View callbacks. Unlike
 * the order screen, it starts the load from initData. getTypeMessageSuccess fills the adapter and
 * the toolbar's unread badge, and errors show an empty layout. A tap marks the message read, then
 * opens a web link or routes on a key. A long press asks before deleting. Each successful read or
 * delete reloads the list and posts "set_message_number_success" on RxBus. A result with request
 * code 19 is passed back to the caller.
 */
package com.ad.pet.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.account.order.OrderStatusActivity;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.message.adapter.SaleMessageAdapter;
import com.ad.pet.models.remote.message.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class SaleMessageActivity extends AppToolbarActivity implements MessageContract.View {
    /**
     * Set by the Dagger component built in initInject, through
     * SaleMessageActivity_MembersInjector.
     */
    @Inject
    MessagePresenter mMessagePresenter;
    @BindView(R.id.recycler_message)
    RecyclerView mRecyclerView;
    private SaleMessageAdapter mSystemMsgAdapter;
    /**
     * Category id from the "cid" extra; initData and every success callback pass it to
     * getTypeMessage.
     */
    private String mCid;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.youuhi_message));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_sale_message;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Attaches this activity as the presenter's view before any load is requested.
        mMessagePresenter.onCreate(this);
        mCid = getIntent().getStringExtra("cid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSystemMsgAdapter = new SaleMessageAdapter(null);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Binding lets setEmptyView(int) inflate the empty layout into this RecyclerView.
        mSystemMsgAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mSystemMsgAdapter);
    }

    @Override
    protected void initData() {
        // The list load starts here; its reply arrives in getTypeMessageSuccess or in error.
        mMessagePresenter.getTypeMessage(mCid);
    }

    @Override
    protected void initEvents() {
        mSystemMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Message> data = mSystemMsgAdapter.getData();
                if (data != null) {
                    Message message = data.get(position);
                    // Marking read comes before routing, so every tapped message is marked read
                    // even when no route matches.
                    mMessagePresenter.isReadMessage(message.getId());
                    final String linkUrl = message.getLocation_url();

                    // Locations containing "http" open in the web view with an empty title, and
                    // the key checks below are skipped.
                    if (linkUrl.contains("http")) {
                        Navigation.goCommonWebView(mActivity, "", linkUrl);
                        return;
                    }
                    // Balance, red-envelope and coupon keys bypass all branches, so they are only
                    // marked read; any other unknown key also does nothing more.
                    if (!"AccountBalanceChange".equals(linkUrl) && !"RedEnvelopeChange".equals(linkUrl) && !"TheCouponHasArrived".equals(linkUrl) &&
                            !"CouponsAreAboutToExpire"

                                    .equals(linkUrl)) {
                        //购物车
                        if ("CartPriceReduced".equals(linkUrl)) {
                            // Both cart keys hand RESULT_OK with goHome 2 back to the caller and
                            // close this screen.
                            Intent intent = new Intent();
                            intent.putExtra("goHome", 2);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        //购物车未结算
                        if ("CartUnpaid".equals(linkUrl)) {
                            Intent intent = new Intent();
                            intent.putExtra("goHome", 2);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        //订单-未付款
                        if ("OrderUnpaid".equals(linkUrl)) {
                            // Unpaid-order messages open the order status screen filtered to
                            // "unpaid".
                            Intent intent = new Intent(mActivity, OrderStatusActivity.class);
                            intent.putExtra("status", "unpaid");
                            intent.putExtra("name", mActivity.getString(R.string.unpaid));
                            mActivity.startActivity(intent);
                            return;
                        }
                        if ("HasSendGood".equals(linkUrl)) {
                            // "HasSendGood" opens the order status screen with status "paid".
                            Intent intent = new Intent(mActivity, OrderStatusActivity.class);
                            intent.putExtra("status", "paid");
                            intent.putExtra("name", mActivity.getString(R.string.paid));
                            mActivity.startActivity(intent);
                            return;
                        }
                        //心愿单
                        if ("WishlistPriceReduced".equals(linkUrl)) {
                            // Request code 19 matches the case in onActivityResult that forwards
                            // the wishlist result.
                            Navigation.goCollectin(mActivity, 19);
                            return;
                        }
                    }

                }
            }
        });
        mSystemMsgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The message is deleted only when confirm is pressed in this dialog.
                DialogUtil.createDialog(mActivity, getString(R.string.tips), getString(R.string.is_delete_message), null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item at the position captured at long-press time is read from the
                        // adapter when confirm is tapped.
                        mMessagePresenter.deleteMessage(mSystemMsgAdapter.getData().get(position).getId());
                    }
                });
                // Consuming the long press keeps the click listener from also firing.
                return true;
            }
        });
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
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        // Any load failure replaces the list with the empty layout.
        mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);

    }

    @Override
    public void error(int code, String msg) {
        mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void getMessageSuccess(List<Message> message) {

    }

    @Override
    public void getTypeMessageSuccess(List<Message> message) {
        mStatusLayoutManager.showContent();
        int num = 0;
        // A null list gives 0 because of the loop condition. For example, read flags 1, 0, 0, 0
        // give num 3.
        for (int i = 0; message != null && i < message.size(); i++) {
            if (message.get(i).getRead() == 0) {
                num++;
            }
        }
        mToolbar.setTitle(getString(R.string.youuhi_message));
        mSystemMsgAdapter.setNewData(message);

        // The count badge is visible only for one or more unread messages; otherwise it is hidden.
        if (num > 0) {
            mToolbar.getTitleIcon().setVisibility(View.VISIBLE);
            mToolbar.setIconTitle(num);
        } else {
            mToolbar.getTitleIcon().setVisibility(View.GONE);
        }
        // A null or empty result shows the empty layout.
        if (message == null || message.size() == 0) {
            mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void deleteMessageSuccess() {
        // Refreshes the list and tells RxBus listeners to update their message counts.
        mMessagePresenter.getTypeMessage(mCid);
        RxBus.getDefault().post("set_message_number_success");
    }

    @Override
    public void isReadMessageSuccess() {
        mMessagePresenter.getTypeMessage(mCid);
        RxBus.getDefault().post("set_message_number_success");
    }

    @Override
    public void isTypeReadMessageSuccess() {
        mMessagePresenter.getTypeMessage(mCid);
        RxBus.getDefault().post("set_message_number_success");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 19 and non-null data, the result is passed straight to this screen's
        // caller and this screen finishes.
        if (data != null) {
            switch (requestCode) {
                case 19:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }
}
