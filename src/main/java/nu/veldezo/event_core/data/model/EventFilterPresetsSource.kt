package nu.veldezo.event_core.data.model

/**
 * Named presets for the events list.
 */
object EventFilterPresetsSource {
    /**
     * Every event, newest first.
     */
    val all: EventFilterPreset
        get() = EventFilterPreset.EventFilterPresetDefaults
}
