/*
 * Fetches photo filters through the injected CloserApiClient and passes converted PhotoFilter
 * models to a callback. The client is injected from the channel's object graph at construction, so
 * that graph must exist before an instance is made.
 */
package com.garnoro.close.api.facade

import app.chat.model.PhotoFilter
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.PhotoFilterConverter
import com.garnoro.close.api.request.GetPhotoFiltersRequestDto
import com.garnoro.close.api.response.GetPhotoFiltersResponseDto
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import javax.inject.Inject

class PhotoFilterApiFacade : BaseApiFacade() {

    companion object {
        private const val TAG = "PhotoFilterApiFacade"
    }

    /**
     * Filled by the inject call in init; as a lateinit, it throws if read before it is set.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    init {
        // Inject dependencies from the channel's object graph
        CloseChannelController.graph.inject(this)
    }

    /**
     * Transport errors go through baseFailureCallback, and the success callback gets the converted
     * list; a response without the list fails with EMPTY_RETURN_OBJECT.
     */
    fun getPhotoFilters(successCallback: (List<PhotoFilter>) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val request = GetPhotoFiltersRequestDto()
        // Failure fires only when photoFilterDtos is null, since the let block returns Unit and
        // never null; an empty list still reaches the converter and the success callback.
        closerApiClient.getPhotoFilters(request, { responseDto: GetPhotoFiltersResponseDto ->
                responseDto.photoFilterDtos?.let { photoFilterDtos ->
                    val photoFilters = PhotoFilterConverter.convertDtoToModel(photoFilterDtos)
                    successCallback(photoFilters)
                } ?: failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))

            }, baseFailureCallback(failureCallback))
    }

}
