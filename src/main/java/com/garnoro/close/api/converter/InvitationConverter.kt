/*
 * Maps invitations between the API form and the chat model field by field. The only difference is
 * the name of the purchased item reference: purchasedItemCollectionUuid on the wire and
 * purchasedItemUuid in the model.
 */
package com.garnoro.close.api.converter

import app.chat.model.Invitation

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.InvitationDto

object InvitationConverter : GenericConverter<Invitation, InvitationDto>() {
    override fun convertDtoToModel(dto: InvitationDto): Invitation = dto.run {
        Invitation(
            id = id,
            chatId = chatId,
            showId = showId,
            invitedByUserId = invitedByUserId,
            purchasedItemUuid = purchasedItemCollectionUuid
        )
    }

    /**
     * The same rename in reverse, so a round trip keeps the value.
     */
    override fun convertModelToDto(model: Invitation): InvitationDto = model.run {
        InvitationDto(
            id = id,
            chatId = chatId,
            showId = showId,
            invitedByUserId = invitedByUserId,
            purchasedItemCollectionUuid = purchasedItemUuid
        )
    }
}
