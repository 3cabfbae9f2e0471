/*
 * Turns a chat message DTO into the ChatMessage model. The origin enum is mapped one to one onto
 * MessageOrigin, and sort order, sender name and image attachments are set after construction. A
 * separate function maps the DTO message-type enum onto ChatMessageType. convertDtoToModel passes
 * dto.type to the constructor as it is.
 */
package com.garnoro.close.api.converter

import app.chat.model.ChatMessage

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.ChatMessageDto

import types.ChatMessageType
import enums.MessageOrigin

object ChatMessageConverter : DtoToModelConverter<ChatMessage, ChatMessageDto>() {
  /**
   * This is an exhaustive when with no else branch, and each constant goes to the same-named
   * ChatMessageType. A new ChatMessageTypeEnumDto constant stops compilation until a branch is
   * added here.
   */
  fun convertChatMessageTypeEnumDtoToModel(enumDto: ChatMessageDto.ChatMessageTypeEnumDto): ChatMessageType {
    return when (enumDto) {
      ChatMessageDto.ChatMessageTypeEnumDto.TEXT -> ChatMessageType.TEXT
      ChatMessageDto.ChatMessageTypeEnumDto.IMAGE -> ChatMessageType.IMAGE
      ChatMessageDto.ChatMessageTypeEnumDto.VIDEO -> ChatMessageType.VIDEO
      ChatMessageDto.ChatMessageTypeEnumDto.WEB_PAGE -> ChatMessageType.WEB_PAGE
      ChatMessageDto.ChatMessageTypeEnumDto.WEB_WIDGET -> ChatMessageType.WEB_WIDGET
      ChatMessageDto.ChatMessageTypeEnumDto.PURCHASED_ITEM_COLLECTION -> ChatMessageType.PURCHASED_ITEM_COLLECTION
      ChatMessageDto.ChatMessageTypeEnumDto.SHOP_PRODUCT -> ChatMessageType.SHOP_PRODUCT
      ChatMessageDto.ChatMessageTypeEnumDto.SURVEY -> ChatMessageType.SURVEY
      ChatMessageDto.ChatMessageTypeEnumDto.COUNTDOWN_CLOCK -> ChatMessageType.COUNTDOWN_CLOCK
      ChatMessageDto.ChatMessageTypeEnumDto.SCREEN_TAKEOVER -> ChatMessageType.SCREEN_TAKEOVER
      ChatMessageDto.ChatMessageTypeEnumDto.LINK -> ChatMessageType.LINK
      ChatMessageDto.ChatMessageTypeEnumDto.SOCIAL_MEDIA_BUTTONS -> ChatMessageType.SOCIAL_MEDIA_BUTTONS
      ChatMessageDto.ChatMessageTypeEnumDto.MOVEMENT_DEMONSTRATOR -> ChatMessageType.MOVEMENT_DEMONSTRATOR
      ChatMessageDto.ChatMessageTypeEnumDto.LINKEDIN -> ChatMessageType.LINKEDIN
      ChatMessageDto.ChatMessageTypeEnumDto.HEADING_1 -> ChatMessageType.HEADING_1
      ChatMessageDto.ChatMessageTypeEnumDto.ACTION_TRIGGER -> ChatMessageType.ACTION_TRIGGER
    }
  }

    override fun convertDtoToModel(dto: ChatMessageDto): ChatMessage {
        // Arguments are positional, so this list must follow ChatMessage's constructor order
        // exactly; a swap between two same-typed fields such as width and height would compile
        // silently.
        val message = ChatMessage(
          dto.uuid,
          dto.chatId,
          dto.sticky,
          dto.fromUserId,
          dto.toUserId,
          dto.messageTime,
          dto.type,
          dto.body,
          dto.buttonText,
          dto.url,
          dto.openUrlInApp,
          dto.width,
          dto.height,
          when (dto.origin) {
            // This when is also exhaustive over the four origin constants, so a new DTO origin
            // must be mapped here before the code compiles.
            ChatMessageDto.ChatMessageOriginEnumDto.APP_USER -> {
              MessageOrigin.APP_USER
            }
            ChatMessageDto.ChatMessageOriginEnumDto.CHAT -> {
              MessageOrigin.CHAT
            }
            ChatMessageDto.ChatMessageOriginEnumDto.OTHER_USER -> {
              MessageOrigin.OTHER_USER
            }
            ChatMessageDto.ChatMessageOriginEnumDto.SHOW -> {
              MessageOrigin.SHOW
            }
          },
          dto.backgroundColor,
          dto.textColor,
          dto.carousel,
          dto.carouselSortOrder,
          dto.title,
          dto.description
        )
        // Only sticky messages get a sort order, and a missing infoSpaceSortOrder becomes 0.
        // Non-sticky messages leave sortOrder as the constructor set it.
        if (message.sticky) {
            message.sortOrder = dto.infoSpaceSortOrder ?: 0
        }
        // senderName is filled from the DTO's appCondition field.
        message.senderName = dto.appCondition
        // Attachments are built by PublicImageConverter from the DTO's images, with the message
        // uuid passed alongside them.
        message.attachments = PublicImageConverter.convertDtoToModel(dto.images, dto.uuid)
      return message
    }
}
