package com.garnoro.close.api;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

/**
 * Wraps the two callbacks in a {@link CloserApiCallback} and hands it to the given call.
 **/
public final class ApiCallbackHelper {

    /**
     * Both callbacks go into one CloserApiCallback, and the call receives only that wrapper.
     */
    public static void registerCallback(
            Function1 onSuccess,
            Function1 onError,
            Call call) {

        call.enqueue(new CloserApiCallback<>(onSuccess, onError));
    }

}
