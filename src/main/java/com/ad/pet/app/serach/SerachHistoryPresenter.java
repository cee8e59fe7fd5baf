/*
 * Sends the search screen's network requests through ApiService and passes each result to the
 * attached view. onCreate must run before any request method, because each subscriber is built
 * with mView and its next callback calls mView. Each subscription is added to the shared
 * RxDisposable, so onDestroy can release them all with one clear call. After that it drops the
 * view and activity references.
 */
package com.ad.pet.app.serach;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.mall.SearchEndGood;

import java.util.List;

import javax.inject.Inject;

public class SerachHistoryPresenter extends AbsBasePresenter implements SerachHistoryContract.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private SerachHistoryContract.View mView;
    private RxDisposable mRxDisposable;
    @Inject
    public SerachHistoryPresenter(ApiService apiService, Activity activity,RxDisposable rxDisposable) {
        this. mApiService=apiService;
        mActivity=activity;
       this. mRxDisposable=rxDisposable;
    }

    @Override
    public void onCreate(SerachHistoryContract.View view) {
        this.mView=view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity!=null){
            mActivity=null;
        }
        mView=null;
    }

    @Override
    public void getKeyword() {
        mRxDisposable.add(mApiService.getHotKeyword()
                .subscribe(new AppSubscriber<List<KeyWord>>(mView) {
                    @Override
                    public void next(List<KeyWord> list) {
                        mView.getKeywordSuccess(list);
                    }
                }));
    }

    @Override
    public void getSearchEnd(String keyword, String page, String limit, String sort, String sort_order, String start_price, String end_price, String category_id, String is_home_cate) {
        // The nine strings are forwarded in the order received, matching the contract's
        // getSearchEnd by position.
        mRxDisposable.add(mApiService.getSearchEnd(keyword,page,limit,sort,sort_order,start_price,end_price,category_id,is_home_cate)
                .subscribe(new AppSubscriber<SearchEndGood>(mView) {
                    @Override
                    public void next(SearchEndGood list) {
                        // The whole SearchEndGood is passed on unchanged; the two list endpoints
                        // below instead unwrap their payload.
                        mView.getSearchEndSuccess(list);
                    }
                }));
    }

    @Override
    public void getTypeWord() {
        // This endpoint wraps its list in CommList, so only getList() reaches the view;
        // getHotKeyword instead delivers the bare list.
        mRxDisposable.add(mApiService.main_search_words()
                .subscribe(new AppSubscriber<CommList<List<KeyWord>>>(mView) {
                    @Override
                    public void next(CommList<List<KeyWord>> list) {
                        mView.getTypeWordSucceses(list.getList());
                    }
                }));
    }

    @Override
    public void getCateGoryWord() {
        // Same unwrapping as getTypeWord, but the result goes to the view's getCateGoryWord
        // callback.
        mRxDisposable.add(mApiService.getcategorylist()
                .subscribe(new AppSubscriber<CommList<List<KeyWord>>>(mView) {
                    @Override
                    public void next(CommList<List<KeyWord>> list) {
                        mView.getCateGoryWord(list.getList());
                    }
                }));
    }
}
