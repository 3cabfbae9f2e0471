/*
 * Records an invitation to a chat and show, with the inviting user.
 */
package com.garnoro.close.api.dto

data class InvitationDto (
	val id: Long,
	val chatId: Long,
	val showId: Long,
	val invitedByUserId: Long,
	val purchasedItemCollectionUuid: String
)
