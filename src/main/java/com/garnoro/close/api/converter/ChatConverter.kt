/*
 * Converts a chat between the Chat model and ChatDto in both directions. The only reshaping is for
 * invited phone numbers: the model holds plain strings, and the DTO holds PhoneContactDto
 * wrappers.
 */
package com.garnoro.close.api.converter

import app.chat.model.Chat

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.ChatDto
import com.garnoro.close.api.dto.PhoneContactDto

object ChatConverter: GenericConverter<Chat, ChatDto>() {

  override fun convertModelToDto(model: Chat): ChatDto {
    // Arguments are positional, so their order must track ChatDto's constructor. Each invited
    // phone number string becomes one PhoneContactDto, so an empty list stays empty.
    return ChatDto(
        model.chatId,
        model.showId,
        model.adminUserId,
        model.unreadMessages,
        model.userIds,
        model.invitedUserIds,
        model.invitedPhoneNumbers.map { phoneNumber ->
          PhoneContactDto(phoneNumber)
        },
        model.publicId
    )
  }

  override fun convertDtoToModel(dto: ChatDto): Chat {
    // The model's chatId comes from dto.id. Only phoneNumber is read from each PhoneContactDto, so
    // the list keeps its length and order.
    return Chat(
        dto.id,
        dto.showId,
        dto.adminUserId,
        dto.unreadMessages,
        dto.userIds,
        dto.invitedUserIds,
        dto.invitedPhoneNumbers.map { phoneContactDto ->
          phoneContactDto.phoneNumber
        },
        dto.publicId
    )
  }

}
