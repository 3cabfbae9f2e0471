/*
 * Gives Java code a static field, SeventhFilterPreset.INSTANCE, holding that preset; the private
 * constructor leaves the holder class itself uninstantiable.
 */
package nu.veldezo.event_core.data.model

/**
 * The name Java callers use for the seventh preset of the default list, which is
 * [EventFilterPreset.TodayFilterPreset]; the sealed class keeps the preset itself so its filter stays exhaustive.
 */
class SeventhFilterPreset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: EventFilterPreset = EventFilterPreset.TodayFilterPreset
    }
}
