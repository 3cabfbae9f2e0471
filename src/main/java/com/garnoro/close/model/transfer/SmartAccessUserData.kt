/*
 * Holds a single nullable code string, with a Moshi-generated JSON adapter.
 */
package com.garnoro.close.model.transfer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartAccessUserData(
    val code: String?,
)
