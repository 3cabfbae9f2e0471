package com.garnoro.close.api.response

import com.garnoro.close.api.base.BaseApiResponseDto

/**
 * Payload of "setUserNickname"; success is told by the response context alone.
 */
class SetUserNicknameResponseDto : BaseApiResponseDto()
