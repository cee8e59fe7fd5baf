package com.ad.pet.app.shopcar.linstener;

/**
 * desc  当获取attr 选择的Option  所实现的回调
 */

public interface OnGetSelectValueLinstener {

    /**
     * The value is untyped, so the receiver must cast it.
     */
    void onGetValue(Object value);
}
