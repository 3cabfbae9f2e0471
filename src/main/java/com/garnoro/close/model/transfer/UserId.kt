/*
 * Wraps a single Long userId in its own value-equal data class.
 */
package com.garnoro.close.model.transfer

data class UserId(
    val userId: Long,
)
