/*
 * Turns a server ResultBean into an Rx Observable: a matching success code emits the response
 * data, and any other code becomes an ApiException error. The variants differ in which code counts
 * as success, in whether the exception carries the numeric code, and in whether some codes clear
 * the stored token.
 */
package com.ad.pet.api;

import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.execption.ApiException;
import com.ad.pet.models.result.ResultBean;

import rx.Observable;

public class ResultCheck {

    public static <T>Observable<T> checkResponse(ResultBean<T> res){

        if("10001".equals(res.getCode())){
            return Observable.just(res.getResponseData());
        }else{
            if ("10005".equals(res.getCode()) || "10006".equals(res.getCode())||
                    "10037".equals(res.getCode())){
                // For these three codes, the saved "token" preference is overwritten with an empty
                // string before the error is emitted.
                SpUtil.getInstance().putString("token","");
            }
            // The code string is parsed to an int, so the exception carries both the numeric code
            // and the message.
            return Observable.error(new ApiException(Integer.valueOf(res.getCode()), res.getMsg()));
        }
    }

    public static <T>Observable<T> checkResponse2(ResultBean<T> res){

        if(res.getCode().equals("10001")){
            return Observable.just(res.getResponseData());
        }else{
            if ("10005".equals(res.getCode()) || "10006".equals(res.getCode())||
                    "10037".equals(res.getCode())){
                SpUtil.getInstance().putString("token","");
            }
            return Observable.error(new ApiException(res.getMsg()));
        }
    }

    /**
     * Uses the same success test as checkResponse but never touches the stored token.
     */
    public static <T>Observable<T> checkResponseCode(ResultBean<T> res){

        if(res.getCode().equals("10001")){
            return Observable.just(res.getResponseData());
        }else{
            return Observable.error(new ApiException(Integer.valueOf(res.getCode()), res.getMsg()));
        }
    }

    public static <T>Observable<T> checkLoginResponse(ResultBean<T> res){

        // Unlike the other methods, this one treats "200" as success, and its error keeps only the
        // message.
        if(res.getCode().equals("200")){
            return Observable.just(res.getResponseData());
        }else{
            return Observable.error(new ApiException(res.getMsg()));
        }
    }
}
