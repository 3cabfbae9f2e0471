/*
 * Reports either entering or exiting a single geofence, which is identified by its id.
 */
package com.garnoro.close.api.request

data class AddGeofenceEventRequestDto(val geofenceId: Long, val event: EventEnum) {
  enum class EventEnum {
    ENTER, EXIT
  }
}
