package com.garnoro.close.model.transfer

/**
 * Holds one key and value pair. Both strings are non-null, so a missing entry can't be carried.
 */
data class SmartAccessKeyValue(
    val key: String,
    val value: String,
)
