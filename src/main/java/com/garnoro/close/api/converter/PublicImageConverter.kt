/*
 * Turns API image entries into model images, keyed either by a numeric owner id or by a string
 * uuid depending on the image type. The two public list overloads fix which key is supplied and
 * feed one private loop, which drops entries whose key cannot be built.
 */
package com.garnoro.close.api.converter

import app.chat.model.PublicImage

import com.garnoro.close.api.dto.PublicImageDto
import com.garnoro.close.utils.LogForCrashlyticsException

import enums.ImageType

import image.ImageKey

object PublicImageConverter {

    private const val TAG: String = "PublicImageConverter"

    fun convertDtoToModel(dtoList: List<PublicImageDto>?, id: Long): List<PublicImage> =
        convertDtoToModel(dtoList, id = id, uuid = null)

    fun convertDtoToModel(dtoList: List<PublicImageDto>?, uuid: String): List<PublicImage> =
        convertDtoToModel(dtoList, id = null, uuid = uuid)

    /**
     * A null dtoList gives an empty list, and entries that convert to null are skipped, so the
     * result can be shorter than the input.
     */
    private fun convertDtoToModel(dtoList: List<PublicImageDto>?, id: Long?, uuid: String?): List<PublicImage> {
        val collectionItems = mutableListOf<PublicImage>()
        dtoList?.forEach { dto ->
            convertDtoToModel(dto, id, uuid)?.let { collectionItems.add(it) }
        }
        return collectionItems
    }

    fun convertDtoToModel(
        dto: PublicImageDto,
        id: Long?,
        uuid: String?
    ): PublicImage? {
        var result: PublicImage? = null
        // Exact, case-sensitive name match; an unknown type string falls back to UNSUPPORTED.
        val typeEnum = ImageType.values().firstOrNull { it.name == dto.type } ?: ImageType.UNSUPPORTED

        // Example: a type without usesUuid and id 42 gives ImageKey(dto.type, 42); the key keeps
        // the raw type string, not the enum.
        val collectionUuidKey: ImageKey? = if (!typeEnum.usesUuid && id != null) {
            ImageKey(dto.type, id)
        } else if (typeEnum.usesUuid && uuid != null) {
            ImageKey(dto.type, uuid)
        } else {
            // A type and key mismatch ends here, such as a uuid-keyed type called with only an id,
            // and that entry yields null.
            LogForCrashlyticsException("Incorrect type$typeEnum and id$id or uuid$uuid", null)
            null
        }

        collectionUuidKey?.let { collectionKey ->
            result =
                PublicImage(
                    collectionKey,
                    dto.url,
                    dto.width,
                    dto.height,
                    dto.format
                )
        }

        return result
    }
}
