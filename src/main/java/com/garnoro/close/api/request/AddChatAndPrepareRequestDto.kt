/*
 * Holds only the show id for AddChatAndPrepareRequest's data field.
 */
package com.garnoro.close.api.request

data class AddChatAndPrepareRequestDto(val showId: Long)
