package com.garnoro.close.api.base

/**
 * Response status: CloserApiCallback treats code 1000 as success and otherwise reports this code
 * and message.
 */
data class ResponseContext(val code: Long, val message: String, val timestamp: Long)
