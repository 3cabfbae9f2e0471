/*
 * Converts image payloads both ways: the wire form carries the bytes as a Base64 string, the model
 * holds the raw byte array, and width, height and format pass through unchanged.
 */
package com.garnoro.close.api.converter

import android.util.Base64

import com.garnoro.close.api.converter.base.GenericConverter
import com.garnoro.close.api.dto.ImageDataDto
import com.garnoro.close.model.transfer.ImageData

object ImageDataConverter : GenericConverter<ImageData, ImageDataDto>() {
    override fun convertDtoToModel(dto: ImageDataDto): ImageData {
        val imageData = Base64.decode(dto.imageData, Base64.DEFAULT)
        return dto.run { ImageData(width, height, format, imageData) }
    }

    override fun convertModelToDto(model: ImageData): ImageDataDto {
        // DEFAULT inserts line breaks into the encoded text, and decoding with DEFAULT accepts
        // them.
        val imageData = Base64.encodeToString(model.imageData, Base64.DEFAULT)
        return model.run { ImageDataDto(width, height, format, imageData) }
    }
}
