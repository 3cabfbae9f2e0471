package com.garnoro.close.api.converter

import app.chat.model.ShopProductProperty
import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.ShopProductPropertyDto

/**
 * Shop product property converter class responsible to converting a server side shop product property DTO
 * to a client side shop product property model.
 */
object ShopProductPropertyConverter : DtoToModelConverter<ShopProductProperty, ShopProductPropertyDto>() {

    /**
     * Copies each DTO field positionally, so the argument order must match the ShopProductProperty
     * constructor; swapping two same-typed fields such as the sort orders would still compile.
     */
    override fun convertDtoToModel(dto: ShopProductPropertyDto): ShopProductProperty {
        // Group and key fields keep their server sort orders unchanged.
        return ShopProductProperty(
                dto.uuid,
                dto.shopProductUuid,
                dto.groupCode,
                dto.groupSortOrder,
                dto.groupName,
                dto.keyCode,
                dto.keySortOrder,
                dto.keyName,
                dto.value
        )
    }
}
