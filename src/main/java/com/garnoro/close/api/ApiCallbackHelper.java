package com.garnoro.close.api;

import cm.k_2;

import tx.h_2;

/**
 * Wraps the two callbacks in a {@link CloserApiCallback} and hands it to the given call.
 **/
public final class ApiCallbackHelper {

    /**
     * Both callbacks go into one CloserApiCallback, and the call receives only that wrapper.
     */
    public static void registerCallback(
            k_2 onSuccess,
            k_2 onError,
            h_2 call) {

        call.h(new CloserApiCallback<>(onSuccess, onError));
    }

}
