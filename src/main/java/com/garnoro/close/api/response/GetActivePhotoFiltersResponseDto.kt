package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.PhotoFilterDto

/**
 * Payload of "getActivePhotoFilters": the photo filters active now; the list may be missing.
 */
class GetActivePhotoFiltersResponseDto(
    val photoFilterDtos: List<PhotoFilterDto>?
) : BaseApiResponseDto()
