/*
 * Builds a collection-with-items relation from the API form. The collection row carries only the
 * uuid, and the items come from the purchased item converter.
 */
package com.garnoro.close.api.converter

import app.chat.model.PurchasedItemCollection
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.PurchasedItemCollectionDto

import relations.PurchasedItemCollectionWithItems

object PurchasedItemCollectionConverter :
    DtoToModelConverter<PurchasedItemCollectionWithItems, PurchasedItemCollectionDto>() {

    override fun convertDtoToModel(dto: PurchasedItemCollectionDto): PurchasedItemCollectionWithItems {
        return PurchasedItemCollectionWithItems().apply {
            collection = PurchasedItemCollection(dto.uuid)
            // Uses the list form from the base class, so each item goes through
            // PurchasedItemConverter.
            items = PurchasedItemConverter.convertDtoToModel(dto.purchasedItems)
        }
    }
}
