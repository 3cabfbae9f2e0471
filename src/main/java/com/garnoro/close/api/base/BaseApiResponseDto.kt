package com.garnoro.close.api.base

/**
 * Base type for the data payload of a response; BaseApiResponse carries one next to its context.
 */
open class BaseApiResponseDto
