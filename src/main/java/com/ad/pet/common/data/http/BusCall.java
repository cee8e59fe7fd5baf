/*
 * Adapts an RxJava Subscriber for event-bus use: subclasses implement only call(), completion does
 * nothing, and errors are logged under the tag "BusCall".
 */
package com.ad.pet.common.data.http;

import com.ad.pet.Logger;

import rx.Subscriber;

/**
 * RxBus 事件订阅者: each event goes to call(); an error is only logged, so a failing handler does
 * not crash the screen.
 */
public abstract class BusCall<T> extends Subscriber<T> {

    public abstract void call(T t);

    @Override public void onNext(T t) {
        call(t);
    }

    @Override public void onCompleted() { }

    @Override public void onError(Throwable e) {
        Logger.e("BusCall", e.getMessage(), e);
    }
}
