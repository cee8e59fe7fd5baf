/*
 * Presenter for article lists. Each method calls one ApiService endpoint, subscribes with an
 * AppSubscriber built on the current view, and reports success through the matching
 * YouLikeContract.View callback. All subscriptions go into the shared RxDisposable, which
 * onDestroy clears before dropping the activity and view. onCreate must set the view before any
 * request, because subscribers are built with it and results are delivered to it.
 */
package com.ad.pet.app.shopcar;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.collect.BigArticle;

import javax.inject.Inject;

public class YouLikePresenter extends AbsBasePresenter implements YouLikeContract.Presenter {
    /**
     * Set in onCreate and null after onDestroy.
     */
    private YouLikeContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    @Override
    public void onCreate(YouLikeContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null)
            mRxDisposable.clear();
        if (mActivity != null)
            mActivity = null;
        mView = null;
    }

    @Override
    public void getArticleList(String classId, String page) {
        // Both arguments are forwarded unchanged, and the whole BigArticle goes to the view, which
        // picks out the item list.
        mRxDisposable.add(mApiService.youlike(classId, page)
                .subscribe(new AppSubscriber<BigArticle>(mView) {
                    @Override
                    public void next(BigArticle list) {
                        mView.getArticleListSuccess(list);
                    }
                }));
    }

    @Override
    public void articleComment(String aid, String content) {
        // The User body is not read; success alone triggers articleCommentSuccess.
        mRxDisposable.add(mApiService.articleComment(aid, content)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User list) {
                        mView.articleCommentSuccess();
                    }
                }));
    }

    @Override
    public void getCollectArticleList(String page) {
        // Collected articles come back as a BigArticle, in the same form as the main list.
        mRxDisposable.add(mApiService.getCollectArticleList(page)
                .subscribe(new AppSubscriber<BigArticle>(mView) {
                    @Override
                    public void next(BigArticle list) {
                        mView.getCollectArticleListSuccess(list);
                    }
                }));
    }

    @Override
    public void collectArticle(String id) {
        // The id is sent as is, and only the success signal reaches the view.
        mRxDisposable.add(mApiService.collectArticle(id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User list) {
                        mView.collectArticleSuccess();
                    }
                }));
    }

    @Override
    public void cancelCollectArticle(String id) {
        mRxDisposable.add(mApiService.cancelCollectArticle(id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User list) {
                        mView.cancelCollectArticleSuccess();
                    }
                }));
    }

    @Override
    public void zanArticle(String id) {
        // The string body is ignored; FindFragment reacts to the success by reloading page 1.
        mRxDisposable.add(mApiService.zanArticle(id)
                .subscribe(new AppSubscriber<String>(mView) {
                    @Override
                    public void next(String list) {
                        mView.zanArticletSuccess();
                    }
                }));
    }

    @Override
    public void cancelZanArticle(String id) {
        // Works the same way as zanArticle, but removes a like.
        mRxDisposable.add(mApiService.cancelZanArticle(id)
                .subscribe(new AppSubscriber<String>(mView) {
                    @Override
                    public void next(String list) {
                        mView.cancelZanArticleSuccess();
                    }
                }));
    }

    /**
     * Sets the injected dependencies but not the view, so onCreate is still needed.
     */
    @Inject
    public YouLikePresenter(ApiService apiService,Activity activity,RxDisposable rxDisposable){
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }
}
