package app.event

/**
 * Id of the selected event, or -1 when none is selected.
 */
fun currentEventId(): Long = DrawableIcons.getEventId()

/**
 * Same as [currentEventId].
 */
fun getEventId(): Long = DrawableIcons.getEventId()
