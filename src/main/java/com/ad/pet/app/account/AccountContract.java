/*
 * Declares the MVP pair for the account area. The presenter covers logout, loading the user and a
 * pet, uploading an avatar file, editing and deleting pets, loading pet colours and categories,
 * and saving profile fields. Each action has a matching success callback on the view, which
 * receives the loaded Account, AccountPet or list where there is one.
 */
package com.ad.pet.app.account;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;

import java.io.File;
import java.util.List;

public interface AccountContract {

    interface Presenter extends BasePresenter<View> {
        void getPetColor();

        void loginOut(String token);

        void getUserInfo();//获取用户信息

        void getPetInfo(String id);

        void uploadHead(File file, String type);

        /**
         * Every pet field, including sex, birthday, height and weight, is passed as a String.
         */
        void upPetInfo(String id, String name, String categoryId, String colorId, String sex, String birthday, String height, String weight, String remark);

        void getPetCategory();

        void deletePet(String petId);

        void upPersonInfo(String userName, String birthday, String email, String address, String sex, String headUrl);
    }

    interface View extends AbsView {
        void loginOutSuccess();

        void getUserInfoSuccess(Account user);

        void getPetInfoSuccess(AccountPet user);

        void uploadHead(String user);

        void getPetColorSuccess(List<PetColor> user);

        void upPetInfoSuccesss();

        void getPetCategorySuccess(List<PetCateFirst> user);

        void deletePetSuccess();

        void upPersonInfoSuccess();
    }
}
