package com.garnoro.close.api.base

/**
 * Response envelope: context carries the status that CloserApiCallback checks, and data holds the
 * payload, which may be null.
 */
open class BaseApiResponse<D : BaseApiResponseDto>(val context: ResponseContext, val data: D?)
