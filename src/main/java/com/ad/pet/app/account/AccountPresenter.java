/*
 * Turns each account-screen request into one ApiService call and passes the successful result on
 * to the attached view. onCreate must run before any request method, because each subscriber is
 * built with mView and its next callback calls mView directly. Every subscription goes into the
 * shared RxDisposable so onDestroy can clear them together, and onDestroy also drops the activity
 * and view references. Results are either forwarded as they are or ignored where only success
 * matters.
 */
package com.ad.pet.app.account;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;
import com.ad.pet.models.result.ResultBean;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AccountPresenter extends AbsBasePresenter implements AccountContract.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private AccountContract.View mView;
    private RxDisposable mRxDisposable;

    /**
     * The view is not injected; it stays null until onCreate attaches it.
     */
    @Inject
    public AccountPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        // Subscriptions are cleared before the view is dropped. Any request method called after
        // this would hand a null view to its subscriber.
        mView = null;
    }

    @Override
    public void onCreate(AccountContract.View view) {
        this.mView = view;
    }

    @Override
    public void loginOut(String accToken) {
        // The User this call yields is ignored; receiving it only signals success to the view.
        this.mRxDisposable.add(mApiService.loginOut(accToken).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User keyWord) {
                mView.loginOutSuccess();
            }
        }));
    }

    @Override
    public void getUserInfo() {
        this.mRxDisposable.add(mApiService.get_user_info().subscribe(new AppSubscriber<Account>(mView) {
            @Override
            public void next(Account keyWord) {
                mView.getUserInfoSuccess(keyWord);
            }
        }));
    }

    @Override
    public void getPetInfo(String petId) {
        this.mRxDisposable.add(mApiService.getPetInfo(petId).subscribe(new AppSubscriber<AccountPet>(mView) {
            @Override
            public void next(AccountPet keyWord) {
                mView.getPetInfoSuccess(keyWord);
            }
        }));
    }

    @Override
    public void uploadHead(File file, String type) {
        this.mRxDisposable.add(mApiService.upload_avatar(file, type).subscribe(new AppSubscriber<ResultBean<String>>(mView) {
            @Override
            public void next(ResultBean<String> keyWord) {
                // Only the String payload of the ResultBean reaches the view; the rest of the
                // wrapper is discarded.
                mView.uploadHead(keyWord.getResponseData());
            }
        }));
    }

    @Override
    public void upPetInfo(String pet_headimg, String pet_name, String sex, String birthday, String category_id, String weight, String is_sterilisate, String color_id, String pet_id) {
        // The nine strings go to the API in the same order they arrive. The returned list is not
        // inspected, and the view is only told that the update succeeded.
        this.mRxDisposable.add(mApiService.upPetInfo(pet_headimg, pet_name, sex, birthday, category_id, weight, is_sterilisate, color_id, pet_id).subscribe(new AppSubscriber<List>(mView) {
            @Override
            public void next(List user) {
                mView.upPetInfoSuccesss();
            }
        }));
    }

    @Override
    public void getPetCategory() {
        this.mRxDisposable.add(mApiService.getPetCate().subscribe(new AppSubscriber<List<PetCateFirst>>(mView) {
            @Override
            public void next(List<PetCateFirst> keyWord) {
                mView.getPetCategorySuccess(keyWord);
            }
        }));
    }

    @Override
    public void getPetColor() {
        this.mRxDisposable.add(mApiService.getPetColor().subscribe(new AppSubscriber<List<PetColor>>(mView) {
            @Override
            public void next(List<PetColor> keyWord) {
                mView.getPetColorSuccess(keyWord);
            }
        }));
    }

    @Override
    public void deletePet(String petId) {
        this.mRxDisposable.add(mApiService.deletePet(petId).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User keyWord) {
                mView.deletePetSuccess();
            }
        }));
    }

    @Override
    public void upPersonInfo(String user_headimg, String user_name, String nick_name, String sex, String birthday, String user_tel) {
        // As in upPetInfo, the list result is not inspected; only success is reported to the view.
        this.mRxDisposable.add(mApiService.upUserinfo(user_headimg, user_name, nick_name, sex, birthday, user_tel).subscribe(new AppSubscriber<List>(mView) {
            @Override
            public void next(List keyWord) {
                mView.upPersonInfoSuccess();
            }
        }));
    }

}
