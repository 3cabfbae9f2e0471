package com.garnoro.close.api.dto

/**
 * Server side chat data transfer object.
 *
 * @param id - The local id of the chat object on the server side.
 * @param showId - The ID of the show associated to this chat.
 * @param adminUserId - The ID of the admin user account associated to this chat.
 * @param unreadMessages - The number of unread chat messages.
 * @param userIds - The list of user IDs associated with this chat.
 * @param invitedUserIds - The ID list of invited users to this chat.
 * @param invitedPhoneNumbers - The list of invited phone numbers to this chat.
 * @param publicId - The public id of the chat.
 */
data class ChatDto(
        val id: Long,
        val showId: Long,
        val adminUserId: Long,
        val unreadMessages: Long,
        val userIds: List<Long>,
        val invitedUserIds: List<Long>,
        val invitedPhoneNumbers: List<PhoneContactDto>,
        val publicId: String
)
