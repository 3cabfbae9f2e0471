/*
 * Holds no state of its own: the private constructor blocks instances, and INSTANCE is the single
 * LiveFilterPreset object.
 */
package nu.veldezo.event_core.data.model

/**
 * The name Java callers use for the second preset of the default list, which is
 * [EventFilterPreset.LiveFilterPreset]; the sealed class keeps the preset itself so its filter stays exhaustive.
 */
class SecondFilterPreset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: EventFilterPreset = EventFilterPreset.LiveFilterPreset
    }
}
