/*
 * Gives Java code a static field, ThirdFilterPreset.INSTANCE, holding that preset; the private
 * constructor leaves the holder class itself uninstantiable.
 */
package nu.veldezo.event_core.data.model

/**
 * The name Java callers use for the third preset of the default list, which is
 * [EventFilterPreset.RecentFilterPreset]; the sealed class keeps the preset itself so its filter stays exhaustive.
 */
class ThirdFilterPreset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: EventFilterPreset = EventFilterPreset.RecentFilterPreset
    }
}
