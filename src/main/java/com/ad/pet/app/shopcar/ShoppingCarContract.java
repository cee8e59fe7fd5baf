/*
 * Pairs the shopping-cart view and presenter interfaces. Each presenter request has a matching
 * success callback on the view; for example, getCartList leads to getCartListSuccess and delCart
 * leads to delCartSuccess. The presenter is bound to a View through BasePresenter.
 */
package com.ad.pet.app.shopcar;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.EditNum;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.NewProduct;

import java.util.List;

public class ShoppingCarContract {

    public interface View extends AbsView {

        void getCartListSuccess(CommList<List<Good>> user);

        void editCartSuccess(EditNum user);

        void delCartSuccess();

        void getCartPriceSuccess(EditNum user);

        void showCartNumberSuccess(User user);

        /**
         * Called after changeChoseStauts succeeds.
         */
        void changeChoseStudentsSuccess();

        void newGetCartProductSuccess(NewProduct newProduct);
    }

    public interface Presenter extends BasePresenter<View> {

        void getCartList();

        void editCart(String cartId, String num,String sku);

        void delCart(String cartIds);

        void getCartPrice(String cids);

        void showCartNumber();

        /**
         * The implementation names this parameter cartIds and sends it to the select-status
         * endpoint.
         */
        void changeChoseStauts(String cartId);

        void newGetCartProduct(String cartIds);
    }
}
