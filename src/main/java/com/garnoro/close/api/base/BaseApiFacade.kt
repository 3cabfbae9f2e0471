package com.garnoro.close.api.base

import com.garnoro.close.api.converter.FailureConverter
import dk.ApiErrorException
import failure.ApiErrorFailure
import failure.Failure
import functions.ValueCallback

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

    /**
     * The same wrapping for callers that take the failure as an ApiErrorException: an API error
     * keeps its code, and any other failure (offline) carries its ApiFailureType as the code.
     */
    @JvmName("baseApiErrorCallback")
    fun baseFailureCallback(failureCallback: (ApiErrorException) -> Unit): (ApiFailure) -> Unit {
        return { apiFailure: ApiFailure ->
            val failure = FailureConverter.convertApiFailureToFailure(apiFailure)
            failureCallback(when (failure) {
                is ApiErrorException -> failure
                is ApiErrorFailure -> ApiErrorException(failure.code)
                else -> ApiErrorException(apiFailure.failureType)
            })
        }
    }

    /**
     * The same wrapping for callers whose failure callback is untyped; it receives the Failure.
     */
    @JvmName("baseValueFailureCallback")
    fun baseFailureCallback(failureCallback: ValueCallback): (ApiFailure) -> Unit {
        return { apiFailure: ApiFailure ->
            failureCallback(FailureConverter.convertApiFailureToFailure(apiFailure))
        }
    }
}
