package nu.veldezo.event_core.data.model

import app.event.list.EventFilter

/** The filter this preset queries the event list with (see [EventFilterPreset.getFilter]). */
val EventFilterPreset.filter: EventFilter
    get() = getFilter()
