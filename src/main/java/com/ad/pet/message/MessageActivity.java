/*
 * Shows the message center: a three-column grid and a vertical list, both fed by the same category
 * list, plus an unread count with a mark-all-read control. initViews attaches this view to both
 * presenters, fires the category and count requests, and builds the adapters; presenter callbacks
 * then fill the adapters and the count line. Tapping an entry opens the system, order or sale
 * message screen by position with request code 19, and a result returned under that code is passed
 * to this screen's caller before it closes. A bus event named set_message_number_success reloads
 * both requests.
 */
package com.ad.pet.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.main.HomeContentContract;
import com.ad.pet.app.main.HomeContentPresenter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.message.adapter.MesGridAdapter;
import com.ad.pet.message.adapter.MessageViewAdapter;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.floor.MainFloor;
import com.ad.pet.models.remote.home.floor.PopNewRegist;
import com.ad.pet.models.remote.message.Message;
import com.ad.pet.utils.LyxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 消息页面
 */

public class MessageActivity extends AppToolbarActivity implements MessageContract.View, HomeContentContract.View{

    @BindView(R.id.recycler_top)
    RecyclerView mRecyclerTop;
    @BindView(R.id.recycelr_bottom)
    RecyclerView mRecycelrBottom;
    @BindView(R.id.tv_unred_number)
    TextView mTvUnredNumber;
    @BindView(R.id.relativeLayout_msg)
    RelativeLayout mRelativeLayoutMsg;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.view_point)
    View mViewPoint;
    /**
     * Filled by initInject through the Dagger component; both presenters and the disposable
     * container must be set before initViews calls them.
     */
    @Inject
    MessagePresenter mMessagePresenter;
    @Inject
    HomeContentPresenter mHomeContentPresenter;
    @Inject
    RxDisposable mRxDisposable;
    /**
     * Both adapters start empty and receive the same list in getMessageSuccess.
     */
    private MesGridAdapter mTopViewAdapter;
    private MessageViewAdapter mMessageViewAdapter;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Shows the content state at once; showLoading, hideLoading and error do nothing, so no
        // loading or error state is ever shown.
        mStatusLayoutManager.showContent();
        mToolbar.setTitle(getString(R.string.message));
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // The views must be attached before the requests: MessagePresenter keeps the view set by
        // onCreate and calls it from every success callback.
        mMessagePresenter.onCreate(this);
        mHomeContentPresenter.onCreate(this);
        // The adapters built below must exist by the time these responses arrive, because
        // getMessageSuccess writes into both of them.
        mMessagePresenter.getMessage();
        mHomeContentPresenter.getMessagesNumber();
        //RecyclerView
        LinearLayoutManager bottomManager=new LinearLayoutManager(mActivity);
        mRecycelrBottom.setLayoutManager(bottomManager);
        mMessageViewAdapter=new MessageViewAdapter(null);
        mRecycelrBottom.setAdapter(mMessageViewAdapter);
        //TopView
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mActivity,3);
        mRecyclerTop.setLayoutManager(gridLayoutManager);
        mTopViewAdapter=new MesGridAdapter(null);
        mRecyclerTop.setAdapter(mTopViewAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {

        mRelativeLayoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks every category as read at once; on success, isTypeReadMessageSuccess
                // refreshes the screen.
                mMessagePresenter.isTypeReadMessage("all");
            }
        });

        mTopViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message message= mTopViewAdapter.getData().get(position);
                // The position decides the target screen: 0 opens system, 1 order and 2 sale
                // messages, and any other position does nothing. Request code 19 is matched in
                // onActivityResult.
                switch (position){
                    case 0:
                        Navigation.goSystemMessage(mActivity,message.getCid(),19);
                        break;
                    case 1:
                        Navigation.goOrderMessage(mActivity,message.getCid(),19);
                        break;
                    case 2:
                        Navigation.goSaleMessage(mActivity,message.getCid(),19);
                        break;
                }
            }
        });

        // Uses the same mapping as the grid, since both adapters hold the same list in the same
        // order.
        mMessageViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Message message= mMessageViewAdapter.getData().get(position);
                switch (position){
                    case 0:
                        Navigation.goSystemMessage(mActivity,message.getCid(),19);
                        break;
                    case 1:
                        Navigation.goOrderMessage(mActivity,message.getCid(),19);
                        break;
                    case 2:
                        Navigation.goSaleMessage(mActivity,message.getCid(),19);
                        break;
                }
            }
        });

        // Held in mRxDisposable so it can be disposed together with the other subscriptions kept
        // there. isTypeReadMessageSuccess posts this same string, so any post of it reloads the
        // count and the categories.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if ("set_message_number_success".equals(s)) {
                    mHomeContentPresenter.getMessagesNumber();
                    mMessagePresenter.getMessage();
                }
            }
        }));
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
        // No single base presenter is returned; the two injected presenters are attached directly
        // in initViews.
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
    }

    @Override
    public void error(int code, String msg) {
    }

    @Override
    public void getMessageSuccess(List<Message> list) {
        // Expects at least three entries, ordered system, order and discount; a shorter list makes
        // get throw IndexOutOfBoundsException.
        list.get(0).setImg(LyxUtils.getImgUrl(R.drawable.ic_sysmsg));
        list.get(1).setImg(LyxUtils.getImgUrl(R.drawable.ic_ordermsg));
        list.get(2).setImg(LyxUtils.getImgUrl(R.drawable.ic_youhuimsg));
        mMessageViewAdapter.setNewData(list);
        // data is the same list object, so the grid and the list show the same entries and share
        // the icons set above.
        List<Message> data = list;
        mTopViewAdapter.setNewData(data);
    }

    @Override
    public void getTypeMessageSuccess(List<Message> list) {

    }

    @Override
    public void deleteMessageSuccess() {
    }

    @Override
    public void isReadMessageSuccess() {
    }

    @Override
    public void isTypeReadMessageSuccess() {
        // After everything is marked read, both requests are reloaded and
        // set_message_number_success is posted so bus subscribers refresh their counts.
        ToastUtil.getToastUtil().showShort(getString(R.string.clean_msg_success));
        mMessagePresenter.getMessage();
        mHomeContentPresenter.getMessagesNumber();
        RxBus.getDefault().post("set_message_number_success");
    }

    @Override
    public void getTopBarSuccess(List<Cate> cates) {
    }

    @Override
    public void getTopBarMenuSucces(List<Cate> cate) {
    }

    @Override
    public void getMessageNumberSuccess(int number) {
        // A zero count hides the clean icon and the unread dot; any other value shows both.
        if (number==0){
            ivClean.setVisibility(View.GONE);
            mViewPoint.setVisibility(View.GONE);
        }else {
            ivClean.setVisibility(View.VISIBLE);
            mViewPoint.setVisibility(View.VISIBLE);
        }
        // The number is put in front of the localized suffix, so 5 becomes "5" followed by the
        // unread_msg text.
        mTvUnredNumber.setText(number+getString(R.string.unread_msg));
    }

    @Override
    public void getHomeFloorSuccess(List<MainFloor> mainFloor) {

    }

    @Override
    public void get_check_is_sign_homeSuccess(PopNewRegist popNewRegist) {

    }

    @Override
    public void register_sign_homeSuccess(PopNewRegist popNewRegist) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored. With request code 19, the returned Intent is passed up
        // unchanged as RESULT_OK and this screen finishes, so what the opened message screen
        // returned reaches whoever opened this one.
        if (data!=null) {
            switch (requestCode) {
                case 19:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }
}
