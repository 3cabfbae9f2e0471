/*
 * Builds a purchased item with its properties and images from the API form. The relation object is
 * created empty and filled in steps: first the item row, then its property list, then the images
 * attached to the item. Three helper functions map the type, template and receiver state enums
 * name for name. None has an else, so a new DTO constant must be mapped before the code compiles.
 */
package com.garnoro.close.api.converter

import app.chat.model.PurchasedItem

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.PurchasedItemDto
import com.garnoro.close.api.dto.PurchasedItemTemplateEnumDto
import com.garnoro.close.api.dto.PurchasedItemTypeEnumDto

import enums.PurchasedItemReceiverState
import enums.PurchasedItemTemplate
import enums.PurchasedItemType

import relations.PurchasedItemWithProperties

object PurchasedItemConverter :
    DtoToModelConverter<PurchasedItemWithProperties, PurchasedItemDto>() {

    override fun convertDtoToModel(dto: PurchasedItemDto): PurchasedItemWithProperties {
        val result = PurchasedItemWithProperties()
        result.purchasedItem = dto.run {
            // Named arguments copy every field straight across; typeCode, templateCode and
            // receiverState keep their wire values here rather than going through the enum helpers
            // below.
            PurchasedItem(
                uuid = uuid,
                purchasedItemCollectionUuid = purchasedItemCollectionUuid,
                typeCode = typeCode,
                templateCode = templateCode,
                sortOrder = sortOrder,
                scanCode = scanCode,
                humanReadableCode = humanReadableCode,
                numberOfImages = numberOfImages,
                numberOfTicketImages = numberOfTicketImages,
                name = name,
                description = description,
                currency = currency,
                price = price,
                tax = tax,
                priceInclTax = priceInclTax,
                infoUrl = infoUrl,
                infoButtonText = infoButtonText,
                buyMoreUrl = buyMoreUrl,
                buyMoreButtonText = buyMoreButtonText,
                receiver = receiver,
                receiverState = receiverState
            )
        }
        // Properties go through the list form of the property converter.
        result.properties = PurchasedItemPropertyConverter.convertDtoToModel(dto.properties)
        // Must run after purchasedItem is assigned above, because it writes into that object.
        // Images are keyed by the item's string uuid, so only usesUuid image types are kept.
        result.purchasedItem.purchasedItemProperties =
            PublicImageConverter.convertDtoToModel(dto.images, dto.uuid)
        return result
    }

    /**
     * Two item kinds, PRODUCT and TICKET, each mapped to the same name.
     */
    fun convertPurchasedItemTypeEnumDtoToModel(enumDto: PurchasedItemTypeEnumDto): PurchasedItemType {
        return when (enumDto) {
            PurchasedItemTypeEnumDto.PRODUCT -> PurchasedItemType.PRODUCT
            PurchasedItemTypeEnumDto.TICKET -> PurchasedItemType.TICKET
        }
    }

    /**
     * Eight templates, each mapped to the model constant with the identical name.
     */
    fun convertPurchasedItemTemplateEnumDtoToModel(enumDto: PurchasedItemTemplateEnumDto): PurchasedItemTemplate {
        return when (enumDto) {
            PurchasedItemTemplateEnumDto.GENERIC_PRODUCT -> PurchasedItemTemplate.GENERIC_PRODUCT
            PurchasedItemTemplateEnumDto.GENERIC_TICKET -> PurchasedItemTemplate.GENERIC_TICKET
            PurchasedItemTemplateEnumDto.TICKET_MAMMA_MIA -> PurchasedItemTemplate.TICKET_MAMMA_MIA
            PurchasedItemTemplateEnumDto.TICKET_THE_JANE -> PurchasedItemTemplate.TICKET_THE_JANE
            PurchasedItemTemplateEnumDto.TICKET_ARTIS_PARK -> PurchasedItemTemplate.TICKET_ARTIS_PARK
            PurchasedItemTemplateEnumDto.TICKET_ARTIS_MICROPIA -> PurchasedItemTemplate.TICKET_ARTIS_MICROPIA
            PurchasedItemTemplateEnumDto.TICKET_ARTIS_PARK_MICROPIA -> PurchasedItemTemplate.TICKET_ARTIS_PARK_MICROPIA
            PurchasedItemTemplateEnumDto.TICKET_NATURALIS -> PurchasedItemTemplate.TICKET_NATURALIS
        }
    }

    /**
     * The receiver states OPEN, INVITED and RECEIVED map to the same names.
     */
    fun convertPurchasedItemReceiverStateEnumDtoToModel(enumDto: PurchasedItemDto.PurchasedItemReceiverStateEnumDto): PurchasedItemReceiverState {
        return when (enumDto) {
            PurchasedItemDto.PurchasedItemReceiverStateEnumDto.OPEN -> PurchasedItemReceiverState.OPEN
            PurchasedItemDto.PurchasedItemReceiverStateEnumDto.INVITED -> PurchasedItemReceiverState.INVITED
            PurchasedItemDto.PurchasedItemReceiverStateEnumDto.RECEIVED -> PurchasedItemReceiverState.RECEIVED
        }
    }
}
