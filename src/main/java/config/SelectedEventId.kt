package config

import app.event.DrawableIcons

/** The selected event's id, or -1 when no event is selected. */
fun selectedEventId(): Long = DrawableIcons.getEventId()
