package nu.veldezo.event_core.feature.race_list

/** The fragment result under which the race list sheet reports the race the user picked. */
const val BottomSheetResultKey = "request_selected_race"

/** The key of the picked race id inside that result. */
const val DialogSelectedKey = "key_selected_race"

/** The id of the race a list row stands for, as sent back in the result. */
val nu.veldezo.event_core.data.model.Race.raceId: Long
    get() = id
