package com.garvizo.close.channel.sdk

/** Receives the result of a Close channel operation. */
typealias Callback<T> = (T) -> Unit

/**
 * Receives the error of a failed Close channel operation, usually a [CloseChannelError]; the
 * error comes untyped whatever T the caller names.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ErrorCallback<T> = (Any?) -> Unit
