package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto
import com.garnoro.close.api.dto.UserDto

/**
 * Payload of "getRelatedUsers": the users sharing a chat with the app user.
 */
class GetRelatedUsersResponseDto(
    val userDtos: List<UserDto>
) : BaseApiResponseDto()
