/*
 * Turns a photo filter from the API into the model, copying its fields in constructor order.
 */
package com.garnoro.close.api.converter

import app.chat.model.PhotoFilter

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.PhotoFilterDto

object PhotoFilterConverter : DtoToModelConverter<PhotoFilter, PhotoFilterDto>() {
    override fun convertDtoToModel(dto: PhotoFilterDto): PhotoFilter = dto.run {
        PhotoFilter(
            id,
            showId,
            name,
            chatId,
            active,
            startDateTime,
            endDateTime
        ).also {
            // Images are keyed by the filter's numeric id, so only image types without usesUuid
            // can produce an entry.
            PublicImageConverter.convertDtoToModel(images, id)
        }
    }
}
