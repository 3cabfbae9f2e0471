package com.garnoro.close.api

/**
 * The callback CloserApiClient takes for a response DTO or an ApiFailure. The client only hands
 * it on to ApiCallbackHelper, so any one-argument function fits, whatever its parameter type.
 */
typealias ResponseCallback = (Nothing) -> Any?
