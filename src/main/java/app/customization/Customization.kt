/*
 * A static forwarding point to the overlay data of DrawableIcons, which Java callers reach as
 * Customization.get().
 */
package app.customization

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.DynamicOverlayData

/**
 * The event-specific customization of shared content: get() gives the overlay of the selected
 * event (the share-result overlay when the event names none).
 */
object Customization {
    @JvmStatic
    fun get(): DynamicOverlayData = DrawableIcons.getOverlayData()
}
