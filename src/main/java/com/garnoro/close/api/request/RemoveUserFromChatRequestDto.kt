/*
 * Pairs the chat ID with the ID of the user to remove from it.
 */
package com.garnoro.close.api.request

data class RemoveUserFromChatRequestDto(
    val chatId: Long,
    val userId: Long
)
