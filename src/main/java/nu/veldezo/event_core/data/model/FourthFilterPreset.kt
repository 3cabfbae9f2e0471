/*
 * Exposes EventFilterPreset.UpcomingFilterPreset as a static INSTANCE field for Java callers, and
 * the private constructor keeps the holder from being instantiated.
 */
package nu.veldezo.event_core.data.model

/**
 * The name Java callers use for the fourth preset of the default list, which is
 * [EventFilterPreset.UpcomingFilterPreset]; the sealed class keeps the preset itself so its filter stays exhaustive.
 */
class FourthFilterPreset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: EventFilterPreset = EventFilterPreset.UpcomingFilterPreset
    }
}
