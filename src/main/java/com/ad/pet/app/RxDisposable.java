/*
 * Collects RxJava Subscriptions so they can be cancelled together. add keeps only non-null,
 * still-active ones; remove unsubscribes and drops specific ones; clear unsubscribes every held
 * one, then empties the list. Each method returns this for chaining.
 */
package com.ad.pet.app;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Rx订阅管理类，统一取消订阅
 */
public class RxDisposable {
    private List<Subscription> mSubscriptions = new LinkedList<>();

    @Inject
    public RxDisposable() {
    }

    public RxDisposable add(Subscription... subscription) {
        for (Subscription s : subscription) {
            if (s != null && !s.isUnsubscribed()) {
                mSubscriptions.add(s);
            }
        }
        return this;
    }

    public RxDisposable remove(Subscription... subscriptions) {
        for (Subscription subscription : subscriptions) {
            if (subscription != null) {
                subscription.unsubscribe();
                mSubscriptions.remove(subscription);
            }
        }
        return this;
    }

    public RxDisposable clear() {
        for (Subscription subscription : mSubscriptions) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
        // Emptying after the loop, not inside it, avoids a ConcurrentModificationException from
        // the for-each iterator.
        mSubscriptions.clear();
        return this;
    }
}
