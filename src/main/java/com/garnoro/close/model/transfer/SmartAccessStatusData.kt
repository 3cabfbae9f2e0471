/*
 * Wraps a list of key/value pairs; Moshi generates its JSON adapter.
 */
package com.garnoro.close.model.transfer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartAccessStatusData(
    val status: List<SmartAccessKeyValue>
)
