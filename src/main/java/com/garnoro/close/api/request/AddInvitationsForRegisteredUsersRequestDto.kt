/*
 * Pairs a chat id with the registered user ids to invite into it.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.UserIdDto

data class AddInvitationsForRegisteredUsersRequestDto(
    val chatId: Long,
    val userIdDtos: List<UserIdDto>,
)
