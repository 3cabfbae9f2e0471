package com.garnoro.close.model.transfer

/**
 * Status is an ordered list of pairs, so the same key may appear more than once.
 */
data class SmartAccessStatusData(
    val status: List<SmartAccessKeyValue>
)
