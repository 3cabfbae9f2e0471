/*
 * Fetches the shop product tied to a chat message through the injected CloserApiClient and returns
 * the converted model by callback. The client is injected from the channel's object graph at
 * construction. A success without a product becomes an EMPTY_RETURN_OBJECT failure, while client
 * failures go through baseFailureCallback.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.ShopProductConverter
import com.garnoro.close.api.request.GetShopProductRequestDto
import com.garnoro.close.api.response.GetShopProductResponseDto
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import relations.ShopProductWithProperties as ShopProduct
import javax.inject.Inject

class ShopProductApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "ShopProductApiFacade"
    }

    /**
     * Filled by the inject call in init; as a lateinit, it throws if read before it is set.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

    fun getShopProduct(chatMessageUuid: String, successCallback: (ShopProduct) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetShopProductRequestDto(chatMessageUuid)
        closerApiClient.getShopProduct(request, { responseDto: GetShopProductResponseDto ->

            if (responseDto.shopProductDto != null) {
                val shopProduct = ShopProductConverter.convertDtoToModel(responseDto.shopProductDto)
                successCallback(shopProduct)
            }
            else {
                LogForCrashlyticsException("Success getShopProduct with empty shopProductDto", null)
                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
            }

            }, baseFailureCallback(failureCallback))
    }

}
