/*
 * Holds one key/value string pair, with a Moshi-generated JSON adapter.
 */
package com.garnoro.close.model.transfer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartAccessKeyValue(
    val key: String,
    val value: String,
)
