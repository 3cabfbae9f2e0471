package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponse
import com.garnoro.close.api.base.ResponseContext

/**
 * Typed response for "getActivePhotoFilters"; the payload may be null alongside a context.
 */
class GetActivePhotoFiltersResponse(context: ResponseContext, data: GetActivePhotoFiltersResponseDto?) :
    BaseApiResponse<GetActivePhotoFiltersResponseDto>(context, data)
