/*
 * Pairs one string key with one string value; both are non-null.
 */
package com.garnoro.close.api.dto

data class KeyValuePairDto (
    val key : String,
    val value: String
)
