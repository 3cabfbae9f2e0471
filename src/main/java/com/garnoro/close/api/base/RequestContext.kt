package com.garnoro.close.api.base

/**
 * Request metadata with a method name and an optional token.
 */
data class RequestContext(val method: String, val token: String?)
