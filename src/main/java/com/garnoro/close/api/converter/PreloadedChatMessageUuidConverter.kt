/*
 * Wraps a model preloaded-message uuid into the outgoing id payload; the uuid string passes
 * straight through, and there is no reverse direction.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.converter.base.ModelToDtoConverter
import com.garnoro.close.api.dto.PreloadedChatMessageIdDto
import com.garnoro.close.model.transfer.PreloadedChatMessageUuid

object PreloadedChatMessageUuidConverter :
    ModelToDtoConverter<PreloadedChatMessageUuid, PreloadedChatMessageIdDto>() {

    override fun convertModelToDto(model: PreloadedChatMessageUuid): PreloadedChatMessageIdDto =
        PreloadedChatMessageIdDto(model.uuid)
}
