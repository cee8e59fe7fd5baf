/*
 * Converts any Throwable into an ApiException that carries a user-facing message and a numeric
 * code, after logging the Throwable. The static initializer builds a ResourcesUtil from the
 * application context, so App.getApp() must already return the application when this class is
 * first touched. Retrofit HTTP errors keep their status code and get a message looked up from it.
 * Each other recognized type gets a localized string resource and code 201, and anything else
 * falls through with the "unKnow Exception" message.
 */
package com.ad.pet.common.execption.utils;

import android.database.sqlite.SQLiteException;

import com.ad.pet.App;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.common.data.http.utils.HttpCodeUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.execption.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ConcurrentModificationException;

import org.greenrobot.greendao.DaoException;

import retrofit2.HttpException;

/**
 * 异常处理类
 */
public class ExceptionHandle {
    private static ResourcesUtil mResourcesUtil;

    static {
        mResourcesUtil = new ResourcesUtil(App.getApp().getApplicationContext());
    }

    /**
     * The private constructor keeps this a static-only helper.
     */
    private ExceptionHandle () {

    }

    /**
     * 处理异常的方法
     *
     * @param throwable 错误对象
     */
    public static ApiException handle(Throwable throwable) {

        /**
         * 报错后进行打印
         */
        Logger.e("ExceptionHandle", throwable.getMessage(), throwable);

        throwable.printStackTrace();

        String errorMsg = "unKnow Exception";

        ApiException exception = new ApiException(errorMsg);

        // The instanceof chain stops at the first match, so subclasses must come before their
        // parents: ConnectException and SocketTimeoutException are both IOException subclasses and
        // would otherwise land in the generic IOException branch.
        if (throwable instanceof HttpException) {
            // Example: an HTTP 404 yields an ApiException whose message is whatever HttpCodeUtil
            // returns for 404 and whose code is 404.
            errorMsg = HttpCodeUtil.byCodeShowErrorMsg(((HttpException) throwable).code());
            exception = new ApiException(errorMsg);
            exception.setCode(((HttpException) throwable).code());
        } else if (throwable instanceof NullPointerException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_nullpointer_msg));
            exception.setCode(201);
        } else if (throwable instanceof ConnectException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_connectexception_msg));
            exception.setCode(201);
        } else if (throwable instanceof SocketTimeoutException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_socket_timeout_msg));
            exception.setCode(201);
        } else if (throwable instanceof ClassCastException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_classcast_msg));
            exception.setCode(201);
        } else if (throwable instanceof DaoException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_dao_msg));
            exception.setCode(201);
        } else if (throwable instanceof IOException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_connectexception_msg));
            exception.setCode(201);
        } else if (throwable instanceof ArithmeticException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_compress_msg));
            exception.setCode(201);
        } else if (throwable instanceof ApiException) {
            // An incoming ApiException is rebuilt with its message kept, but the returned object
            // carries code 201.
            exception = new ApiException(throwable.getMessage());
            exception.setCode(201);
        } else if (throwable instanceof UnsupportedOperationException) {
            // Every UnsupportedOperationException is reported with the URI error string, whatever
            // its actual source.
            exception = new ApiException(mResourcesUtil.getString(R.string.error_uri_msg));
            exception.setCode(201);
        } else if (throwable instanceof SQLiteException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_sqlite_msg));
            exception.setCode(201);
        }
        else if (throwable instanceof IndexOutOfBoundsException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_indexof_msg));
            exception.setCode(201);
        } else if (throwable instanceof ConcurrentModificationException) {
            exception = new ApiException(mResourcesUtil.getString(R.string.error_cme_msg));
            exception.setCode(201);
        }
        // Unmatched types return the object created before the chain, and this method sets no code
        // on it.
        return exception;
    }

}
