package config

import app.event.DrawableIcons

/** The selected event's id, or -1 when no event is selected. */
fun selectedEventId(): Long = DrawableIcons.getEventId()

/** True while an event is selected: profile changes then go to that event's profile. */
fun isContestMode(): Boolean = selectedEventId() != -1L
