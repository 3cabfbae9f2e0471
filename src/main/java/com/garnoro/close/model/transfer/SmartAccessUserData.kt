package com.garnoro.close.model.transfer

/**
 * The code is nullable, so its absence must be handled by the reader.
 */
data class SmartAccessUserData(
    val code: String?,
)
