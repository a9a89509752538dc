package com.selderio.app.util;

import rx.Subscription;

public class RxUtil {

    /**
     * Cancels the subscription if there is one that is still live; null is allowed.
     */
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
