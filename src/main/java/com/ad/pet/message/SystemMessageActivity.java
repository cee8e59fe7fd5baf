/*
 * Shows the messages of one category, whose id comes from the intent extra "cid", and lets the
 * user open or delete them. initInject fills mMessagePresenter through the Dagger component.
 * initViews attaches this activity to the presenter, stores the id and builds the list. Presenter
 * callbacks then drive the screen: getTypeMessageSuccess fills the adapter and sets the unread
 * badge, and the delete and read callbacks reload the same category and post
 * "set_message_number_success" on RxBus so other listeners can refresh their counts. Item clicks
 * mark the message read and route on its location_url.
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
import com.ad.pet.message.adapter.SystemMsgAdapter;
import com.ad.pet.models.remote.message.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageActivity extends AppToolbarActivity implements MessageContract.View {
    @BindView(R.id.recycler_message)
    RecyclerView mRecyclerView;

    @Inject
    MessagePresenter mMessagePresenter;

    private SystemMsgAdapter mSystemMsgAdapter;
    /**
     * Category id read from the intent in initViews and reused for every getTypeMessage reload;
     * null when the extra is absent.
     */
    private String mCid;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViews also requests the same list, so this call depends on whatever mCid holds at
        // this point.
        mMessagePresenter.getTypeMessage(mCid);
        mToolbar.setTitle(getString(R.string.system_message));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Attaches the view before any request so presenter results can reach this activity's
        // callbacks.
        mMessagePresenter.onCreate(this);
        mCid = getIntent().getStringExtra("cid");
        mMessagePresenter.getTypeMessage(mCid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Starts with no data; getTypeMessageSuccess replaces it through setNewData.
        mSystemMsgAdapter = new SystemMsgAdapter(null);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Binding gives the adapter its RecyclerView, which setEmptyView(int) needs to inflate the
        // empty layout in the error and empty-list paths.
        mSystemMsgAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mSystemMsgAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

        // A click first reports the message as read, then navigates according to location_url.
        mSystemMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                List<Message> messages = mSystemMsgAdapter.getData();
                // Guards against an adapter with no data list yet.
                if (messages == null) {
                    return;
                }
                Message message = messages.get(position);
                // Marking read triggers isReadMessageSuccess, which reloads the list so the unread
                // dot and badge update.
                mMessagePresenter.isReadMessage(message.getId());
                String linkUrl = messages.get(position).getLocation_url();
                // Any url containing "http" opens in the web view; this test runs before the fixed
                // keyword comparisons below.
                if (linkUrl.contains("http")) {
                    Navigation.goCommonWebView(mActivity, "", linkUrl);

                } else if ("AccountBalanceChange".equals(linkUrl)) {   //余额变动
                    Navigation.goRecordList(mActivity);

                } else if ("RedEnvelopeChange".equals(linkUrl)) {   //红包使用记录
                } else if ("TheCouponHasArrived".equals(linkUrl) || "CouponsAreAboutToExpire".equals(linkUrl)) {    //优惠券消息
                } else if ("CartPriceReduced".equals(linkUrl)) {   //降价

                    // Hands goHome=2 back to the calling activity and closes this screen instead
                    // of opening a new one; CartUnpaid does the same.
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 2);
                    setResult(RESULT_OK, intent);
                    finish();

                } else if ("CartUnpaid".equals(linkUrl)) {  //购物车剩余
                    Intent intent = new Intent();
                    intent.putExtra("goHome", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("OrderUnpaid".equals(linkUrl)) {  //订单未支付

                    // Opens the order list filtered by status "unpaid", with a localized title
                    // passed as "name".
                    Intent intent = new Intent(mActivity, OrderStatusActivity.class);
                    intent.putExtra("status", "unpaid");
                    intent.putExtra("name", mActivity.getString(R.string.unpaid));
                    mActivity.startActivity(intent);
                } else if ("HasSendGood".equals(linkUrl)) { //已发货
                    Intent intent = new Intent(mActivity, OrderStatusActivity.class);
                    intent.putExtra("status", "paid");
                    intent.putExtra("name", mActivity.getString(R.string.paid));
                    mActivity.startActivity(intent);
                } else if ("WishlistPriceReduced".equals(linkUrl)) { //关注的商品降价

                    // Request code 19 is the one onActivityResult forwards to this activity's own
                    // caller.
                    Navigation.goCollectin(mActivity, 19);
                }
            }
        });

        // A long press asks for confirmation; only the confirm button deletes, using the position
        // captured at press time.
        mSystemMsgAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                DialogUtil.createDialog(mActivity, getString(R.string.tips), getString(R.string.is_delete_message), null, getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMessagePresenter.deleteMessage(mSystemMsgAdapter.getData().get(position).getId());
                    }
                });
                // Returning true consumes the long press.
                return true;
            }
        });

    }

    @Override
    public void initInject() {
        // Builds the component from the application component and activity module, then injects
        // mMessagePresenter; it must run before any presenter call.
        DaggerMainActivityCompent
                .builder()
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
        // Either error form shows the empty layout instead of the list.
        mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void error(int code, String msg) {
        mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);
    }


    @Override
    public void getMessageSuccess(List<Message> messageList) {
        // Ignores the list and only broadcasts that message counts changed.
        RxBus.getDefault().post("set_message_number_success");
    }

    @Override
    public void getTypeMessageSuccess(List<Message> chatList) {
        mStatusLayoutManager.showContent();
        // Counts messages with read == 0; for read values [0, 1, 0] num is 2 and the toolbar badge
        // shows 2.
        int num = 0;
        // The null check in the loop condition makes a null list count as zero unread.
        for (int i = 0; chatList != null && i < chatList.size(); i++) {
            Message message = chatList.get(i);
            if (message.getRead() == 0) {
                num++;
            }
        }
        mToolbar.setTitle(getString(R.string.system_message));
        mSystemMsgAdapter.setNewData(chatList);
        if (num > 0) {
            mToolbar.getTitleIcon().setVisibility(View.VISIBLE);
            mToolbar.setIconTitle(num);
        } else {
            mToolbar.getTitleIcon().setVisibility(View.GONE);
        }
        // A null or empty result shows the empty layout over the cleared list.
        if (chatList == null || chatList.size() == 0) {
            mSystemMsgAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void deleteMessageSuccess() {
        // Reloads the category after deletion and tells other listeners to refresh their unread
        // counts.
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
        // A result without data is not forwarded.
        if (data == null)
            return;
        switch (requestCode) {
            // Result from the collection screen opened with code 19: it is passed unchanged to
            // this activity's caller and this screen closes.
            case 19:
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }
}
