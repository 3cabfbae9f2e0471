/*
 * Copies the publisher id, uuid, name and privacy URL unchanged between the API and model forms,
 * in both directions.
 */
package com.garnoro.close.api.converter

import app.chat.model.Publisher

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.PublisherDto

object PublisherConverter : GenericConverter<Publisher, PublisherDto>() {
    override fun convertDtoToModel(dto: PublisherDto): Publisher =
        dto.run { Publisher(id, uuid, name, privacyUrl) }

    override fun convertModelToDto(model: Publisher): PublisherDto =
        model.run { PublisherDto(id, uuid, name, privacyUrl) }
}
