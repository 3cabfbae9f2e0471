package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getPhotoFilters"; the payload may be null alongside a context.
 */
class GetPhotoFiltersResponse(context: ResponseContext, data: GetPhotoFiltersResponseDto?) :
    BaseApiResponse<GetPhotoFiltersResponseDto>(context, data)
