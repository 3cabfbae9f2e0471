package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.ImageDataDto

/**
 * Payload of "getImageData": the image itself; may be missing.
 */
class GetImageDataResponseDto(
    val imageDataDto: ImageDataDto?
) : BaseApiResponseDto()
