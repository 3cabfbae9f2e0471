/*
 * Holds the single invitation id carried by a deleteInvitation request.
 */
package com.garnoro.close.api.request

data class DeleteInvitationRequestDto(
    val invitationId: Long,
)
