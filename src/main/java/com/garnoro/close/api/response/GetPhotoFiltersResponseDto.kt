package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.PhotoFilterDto

/**
 * Payload of "getPhotoFilters"; the list may be missing.
 */
class GetPhotoFiltersResponseDto(
    val photoFilterDtos: List<PhotoFilterDto>?
) : BaseApiResponseDto()
