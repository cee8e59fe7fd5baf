/*
 * One process-wide bus: post pushes an event into a serialized publish subject, and toObservable
 * filters that stream down to instances of the requested type, subclasses included.
 */
package com.ad.pet.common.structure.events;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线: post() reaches every current subscriber of toObservable() for the event's type.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * SerializedSubject lets post be called from several threads. PublishSubject replays nothing,
     * so a subscriber misses events posted before it subscribed.
     */
    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }
}
