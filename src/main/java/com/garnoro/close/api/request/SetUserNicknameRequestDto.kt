/*
 * Holds the new nickname as a plain string, with no length or content check here.
 */
package com.garnoro.close.api.request

data class SetUserNicknameRequestDto(
    val nickname: String
)
