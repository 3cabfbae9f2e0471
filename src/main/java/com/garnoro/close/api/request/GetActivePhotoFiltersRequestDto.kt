/*
 * Payload holding the chat id used by GetActivePhotoFiltersRequest.
 */
package com.garnoro.close.api.request

data class GetActivePhotoFiltersRequestDto(val chatId: Long)
