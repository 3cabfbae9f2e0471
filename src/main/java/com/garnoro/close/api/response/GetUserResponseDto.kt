package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.UserDto

/**
 * Payload of "getUser"; the user may be missing.
 */
class GetUserResponseDto(
    val userDto: UserDto?
) : BaseApiResponseDto()
