/*
 * Carries no data, so callers compare directly against the two constants.
 */
package enums;

/**
 * Whether a geofence event was raised on entering or on leaving the area.
 */
public enum GeofenceType {
    ENTER,
    EXIT
}
