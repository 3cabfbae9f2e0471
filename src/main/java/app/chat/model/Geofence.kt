package app.chat.model

import enums.GeofenceType
import java.util.Date

/**
 * A circular area around a point of a chat whose entering or leaving (type) can raise a message;
 * startDateTime and endDateTime bound when it is active, either may be open.
 */
data class Geofence(
    val id: Long,
    val chatId: Long,
    val name: String,
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double,
    val type: GeofenceType,
    val showPushNotification: Boolean,
    val message: String?,
    val startDateTime: Date?,
    val endDateTime: Date?
)
