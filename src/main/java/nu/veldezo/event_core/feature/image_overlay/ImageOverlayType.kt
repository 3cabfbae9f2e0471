/*
 * Selects which event image the image overlay shows: timeline or tracking.
 */
package nu.veldezo.event_core.feature.image_overlay

enum class ImageOverlayType {
    TIMELINE,
    TRACKING
}
