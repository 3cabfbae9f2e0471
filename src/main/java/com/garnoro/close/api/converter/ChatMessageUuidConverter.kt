/*
 * Wraps a chat message's uuid in the single-field DTO sent to the API; only the model-to-DTO
 * direction exists.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.ModelToDtoConverter
import com.garnoro.close.api.dto.ChatMessageUuidDto
import com.garnoro.close.model.transfer.ChatMessageUuid

object ChatMessageUuidConverter : ModelToDtoConverter<ChatMessageUuid, ChatMessageUuidDto>() {
  override fun convertModelToDto(model: ChatMessageUuid): ChatMessageUuidDto {
    return ChatMessageUuidDto(
        model.uuid
    )
  }

}
