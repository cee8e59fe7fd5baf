/*
 * Sends the five message requests through ApiService and hands each successful result to the
 * attached view. onCreate must be called before any request, since every success callback calls
 * the stored view. All subscriptions go into the shared RxDisposable, so onDestroy can clear them
 * together.
 */
package com.ad.pet.message;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.message.Message;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MessagePresenter extends AbsBasePresenter implements MessageContract.Presenter {
    /**
     * Set only by onCreate and set to null by onDestroy.
     */
    private MessageContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Inject
    public MessagePresenter(ApiService apiService, Activity context, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = context;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(MessageContract.View view) {
        this.mView = view;
    }

    /**
     * Clears the held subscriptions, then drops the activity and view references so the presenter
     * stops referring to the screen.
     */
    @Override
    public void onDestroy() {
        if (this.mRxDisposable != null) {
            this.mRxDisposable.clear();
        }
        if (null != mActivity) mActivity = null;
        mView = null;
    }


    @Override
    public void getMessage() {
        mRxDisposable.add(mApiService.message_category_list().subscribe(new AppSubscriber<List<Message>>(mView) {
            @Override
            public void next(List<Message> list) {
                // The category list is forwarded as received; MessageActivity indexes its first
                // three entries.
                mView.getMessageSuccess(list);
            }
        }));
    }



    @Override
    public void getTypeMessage(String cid) {
        mRxDisposable.add(mApiService.msg_list(cid).subscribe(new AppSubscriber<CommList<List<Message>>>(mView) {
            @Override
            public void next(CommList<List<Message>> list) {
                // The response wraps the list in a CommList, so only getList() is passed on.
                mView.getTypeMessageSuccess(list.getList());
            }
        }));
    }


    @Override
    public void isReadMessage(String id) {
        // The returned User body is not read; success alone triggers the view callback, as in the
        // two requests below.
        mRxDisposable.add(mApiService.messageRead(id).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User list) {
                mView.isReadMessageSuccess();
            }
        }));
    }

    @Override
    public void isTypeReadMessage(String cid) {
        mRxDisposable.add(mApiService.messageTypeRead(cid).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User list) {
                mView.isTypeReadMessageSuccess();
            }
        }));
    }

    @Override
    public void deleteMessage(String id) {
        mRxDisposable.add(mApiService.message_delete_id(id).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User list) {
                mView.deleteMessageSuccess();
            }
        }));
    }


}
