/*
 * Holds the required, non-null reason string carried by a deleteUser request.
 */
package com.garnoro.close.api.request

data class DeleteUserRequestDto(
    val reason: String,
)
