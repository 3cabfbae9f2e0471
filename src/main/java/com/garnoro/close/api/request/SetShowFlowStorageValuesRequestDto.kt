/*
 * Pairs a chat ID and a show ID with the list of key-value pairs to store.
 */
package com.garnoro.close.api.request

import com.garnoro.close.api.dto.KeyValuePairDto

data class SetShowFlowStorageValuesRequestDto(
    val chatId: Long,
    val showId: Long,
    val keyValuePairDtos: List<KeyValuePairDto>
)
