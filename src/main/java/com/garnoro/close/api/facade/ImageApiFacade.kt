/*
 * Fetches image data for an ImageKey by translating its ImageType into the API's request type,
 * adding an extra type value for some kinds, and sending the request through the injected
 * CloserApiClient. The response DTO is converted to ImageData, or to null when the response has
 * none. Types with no API counterpart fail at once through the caller's failureCallback, and no
 * request is made.
 */
package com.garnoro.close.api.facade

import dk.ApiErrorException
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.ImageDataConverter
import com.garnoro.close.api.request.GetImageDataRequestDto
import com.garnoro.close.model.transfer.ImageData
import com.garvizo.close.channel.sdk.CloseChannelController
import i.ApiErrorCode
import image.ImageKey
import enums.ImageType
import javax.inject.Inject

class ImageApiFacade : BaseApiFacade() {
    companion object {
        private const val TAG = "ImageApiFacade"
    }

    @set:Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        CloseChannelController.graph.inject(this)
    }

    fun getImageData(
        imageKey: ImageKey,
        successCallback: (ImageData?) -> Unit,
        failureCallback: (ApiErrorException) -> Unit,
    ) {
        // The when is used as an expression, and every unmapped branch returns, so type is always
        // a non-null API enum after this block.
        val type = when (imageKey.type) {
            ImageType.CHAT_MESSAGE -> GetImageDataRequestDto.TypeEnum.CHAT_MESSAGE
            ImageType.PRELOADED_CHAT_MESSAGE -> GetImageDataRequestDto.TypeEnum.PRELOADED_CHAT_MESSAGE
            ImageType.USER_PROFILE -> GetImageDataRequestDto.TypeEnum.USER_PROFILE
            ImageType.PHOTO_FILTER -> GetImageDataRequestDto.TypeEnum.PHOTO_FILTER
            ImageType.SHOW_COVER -> GetImageDataRequestDto.TypeEnum.SHOW_COVER
            ImageType.SHOW_BACKGROUND -> GetImageDataRequestDto.TypeEnum.SHOW_BACKGROUND
            // STICKER and LOVE_EFFECT share one API type and are told apart only by the extraType
            // chosen below.
            ImageType.STICKER -> GetImageDataRequestDto.TypeEnum.PURCHASED_ITEM
            ImageType.LOVE_EFFECT -> GetImageDataRequestDto.TypeEnum.PURCHASED_ITEM
            ImageType.TICKET -> GetImageDataRequestDto.TypeEnum.TICKET
            ImageType.MISC -> {
                // This error is raised synchronously and goes straight to the caller's callback,
                // not through baseFailureCallback, and the return stops any request.
                failureCallback(ApiErrorException(ApiErrorCode.NO_SUCH_API_IMAGE_TYPE))
                return
            }
            ImageType.VIDEO -> {
                failureCallback(ApiErrorException(ApiErrorCode.NO_SUCH_API_IMAGE_TYPE))
                return
            }
            // The local image types (queue items, artworks, proofs, unsupported) have no API type
            // either.
            else -> {
                failureCallback(ApiErrorException(ApiErrorCode.NO_SUCH_API_IMAGE_TYPE))
                return
            }
        }
        // For example, a LOVE_EFFECT key gives type PURCHASED_ITEM with extraType 1, a STICKER key
        // gives PURCHASED_ITEM with 0, and a SHOW_COVER key sends null.
        val extraType = when (imageKey.type) {
            ImageType.STICKER -> 0L
            ImageType.LOVE_EFFECT -> 1L
            ImageType.TICKET -> 0L
            else -> null
        }
        val requestDto = GetImageDataRequestDto(
            type, imageKey.id, imageKey.extraId,
            extraType
        )

        // A null imageDataDto still counts as success and reaches the caller as null.
        closerApiClient.getImageData(requestDto, { responseDto: com.garnoro.close.api.response.GetImageDataResponseDto ->
            successCallback(responseDto.imageDataDto?.let { ImageDataConverter.convertDtoToModel(it) })
        }, baseFailureCallback(failureCallback))
    }
}
