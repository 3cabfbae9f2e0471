package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "addChatMessageWithPhoto"; the payload may be null alongside a context.
 */
class AddChatMessageWithPhotoResponse(context: ResponseContext, data: AddChatMessageWithPhotoResponseDto?) :
    BaseApiResponse<AddChatMessageWithPhotoResponseDto>(context, data)
