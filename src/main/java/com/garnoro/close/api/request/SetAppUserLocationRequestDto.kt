/*
 * Holds latitude, longitude and height as doubles; nothing here checks their ranges.
 */
package com.garnoro.close.api.request

data class SetAppUserLocationRequestDto(
    val latitude: Double,
    val longitude: Double,
    val height: Double
)
