/*
 * Holds the numeric userId that GetUserRequest carries as its data.
 */
package com.garnoro.close.api.request

data class GetUserRequestDto(
    val userId: Long
)
