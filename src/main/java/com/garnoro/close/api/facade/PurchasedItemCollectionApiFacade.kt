/*
 * Fetches a purchased item collection for a chat message and shares a ticket, both through the
 * injected CloserApiClient with caller callbacks. The client comes from the channel's object graph
 * at construction. Each client failure is handed to baseFailureCallback wrapping the caller's
 * failure callback. A successful response without its collection is turned into an
 * EMPTY_RETURN_OBJECT failure.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.PurchasedItemCollectionConverter
import com.garnoro.close.api.request.GetPurchasedItemCollectionRequestDto
import com.garnoro.close.api.request.ShareTicketRequestDto
import com.garnoro.close.api.response.GetPurchasedItemCollectionResponseDto
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import relations.PurchasedItemCollectionWithItems as PurchasedItemCollection
import javax.inject.Inject

class PurchasedItemCollectionApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "PurchasedItemCollectionApiFacade"
    }

    /**
     * Filled by the inject call in init; as a lateinit, it throws if read before it is set.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

    fun getPurchasedItemCollection(chatMessageUuid: String, successCallback: (PurchasedItemCollection) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetPurchasedItemCollectionRequestDto(chatMessageUuid)
        closerApiClient.getPurchasedItemCollection(request, { responseDto: GetPurchasedItemCollectionResponseDto ->

                if (responseDto.purchasedItemCollectionDto != null) {
                    val purchasedItemCollection = PurchasedItemCollectionConverter.convertDtoToModel(responseDto.purchasedItemCollectionDto)
                    successCallback(purchasedItemCollection)
                }
                else {
                    LogForCrashlyticsException("Success getPurchasedItemCollection with empty purchasedItemCollectionDto", null)
                    failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                }

            }, baseFailureCallback(failureCallback))
    }

    fun shareTicket(purchasedItemUuid: String, receiver: String, successCallback: () -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = ShareTicketRequestDto(purchasedItemUuid, receiver)
        // The response body is ignored, so success carries no data; receiver is sent as given,
        // with no check here.
        closerApiClient.shareTicket(request, { _: Any? -> successCallback() }, baseFailureCallback(failureCallback))
    }

}
