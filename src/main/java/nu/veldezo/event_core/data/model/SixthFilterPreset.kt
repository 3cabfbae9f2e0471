/*
 * Gives Java code a static field, SixthFilterPreset.INSTANCE, holding that preset; the private
 * constructor leaves the holder class itself never instantiated.
 */
package nu.veldezo.event_core.data.model

/**
 * The name Java callers use for the sixth preset of the default list, which is
 * [EventFilterPreset.CurrentMonthFilterPreset]; the sealed class keeps the preset itself so its filter stays exhaustive.
 */
class SixthFilterPreset private constructor() {
    companion object {
        @JvmField
        val INSTANCE: EventFilterPreset = EventFilterPreset.CurrentMonthFilterPreset
    }
}
