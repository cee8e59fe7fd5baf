/*
 * Checks the server's result code in front of AppSubscriber, so the loading and error handling of
 * that class apply to both outcomes of a request.
 */
package com.ad.pet.common.data.http;

import com.ad.pet.common.execption.ApiException;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.result.ResultBean;

/**
 * For requests that return the raw ResultBean: only the success code "10001" reaches next(), any
 * other code goes to the view as an error with the server's message.
 */
public abstract class ApiSubscriber<T extends ResultBean> extends AppSubscriber<T> {

    public ApiSubscriber(BaseView view) {
        super(view);
    }

    @Override public void onNext(T t) {
        // The literal is compared first, so a null code counts as failure instead of throwing.
        if ("10001".equals(t.getCode())) {
            super.onNext(t);
        } else {
            onError(new ApiException(t.getMsg()));
        }
    }
}
