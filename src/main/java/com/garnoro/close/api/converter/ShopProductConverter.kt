/*
 * Builds a shop product with its properties from the API form: first the product row, then the
 * property list through the property converter. A separate helper maps the payment option enum.
 */
package com.garnoro.close.api.converter

import app.chat.model.ShopProduct

import com.garnoro.close.api.converter.base.DtoToModelConverter
import com.garnoro.close.api.dto.ShopProductDto

import enums.ShopProductPaymentOption

import relations.ShopProductWithProperties

object ShopProductConverter : DtoToModelConverter<ShopProductWithProperties, ShopProductDto>() {
    override fun convertDtoToModel(dto: ShopProductDto): ShopProductWithProperties {
        val result = ShopProductWithProperties()
        // paymentOptions is copied as received rather than through the helper below.
        result.shopProduct = dto.run {
            ShopProduct(
                uuid = uuid,
                typeCode = typeCode,
                templateCode = templateCode,
                numberOfImages = numberOfImages,
                name = name,
                description = description,
                minimumQuantity = minimumQuantity,
                maximumQuantity = maximumQuantity,
                startQuantity = startQuantity,
                buyButtonText = buyButtonText,
                currency = currency,
                price = price,
                tax = tax,
                priceInclTax = priceInclTax,
                paymentOptions = paymentOptions
            )
        }
        // Both fields are set on a relation object that starts empty; the properties come from the
        // list form of the property converter.
        result.properties = ShopProductPropertyConverter.convertDtoToModel(dto.properties)
        return result
    }

    /**
     * The two payment options map by identical name. With no else branch, a new DTO option must be
     * added here before the code compiles.
     */
    fun convertShopProductPaymentOptionEnumDtoToModel(enumDto: ShopProductDto.ShopProductPaymentOptionEnumDto): ShopProductPaymentOption {
        return when (enumDto) {
            ShopProductDto.ShopProductPaymentOptionEnumDto.ADYEN -> ShopProductPaymentOption.ADYEN
            ShopProductDto.ShopProductPaymentOptionEnumDto.OFFLINE -> ShopProductPaymentOption.OFFLINE
        }
    }
}
