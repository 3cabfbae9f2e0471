package com.garnoro.close.api.base

import com.garnoro.close.api.converter.FailureConverter

open class BaseApiFacade {
    /**
     * Wraps a Failure callback so it can be passed where an ApiFailure callback is expected,
     * converting each failure first.
     */
    fun baseFailureCallback(failureCallback: (Failure) -> Unit): (ApiFailure) -> Unit {
        return { apiFailure: ApiFailure ->
            failureCallback(FailureConverter.convertApiFailureToFailure(apiFailure))
        }
    }
}
