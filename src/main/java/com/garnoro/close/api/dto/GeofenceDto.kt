/*
 * Carries one geofence tied to a chat: a circle around a coordinate, with an optional message and
 * time window.
 */
package com.garnoro.close.api.dto

import java.util.Date

data class GeofenceDto(
    val id: Long,
    val chatId: Long,
    val name: String,
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val type: GeofenceTypeEnumDto,
    val showPushNotification: Boolean,
    val message: String?,
    val startDateTime: Date?,
    val endDateTime: Date?
) {
    /**
     * Selects the trigger: entering or exiting the area.
     */
    enum class GeofenceTypeEnumDto {
        ENTER, EXIT
    }
}
