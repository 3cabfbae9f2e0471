package app.config

import app.event.DrawableIcons

/**
 * Id of the race (event) the app is showing, or -1 when none is selected.
 */
fun currentRaceId(): Long = DrawableIcons.getEventId()

/**
 * The selected event's primary colour, or the app's colorPrimary without an event.
 */
fun primaryColor(): Int = DrawableIcons.getPrimaryColor()

/**
 * Onboarding in parts stored with the event's settings applies once an event is selected.
 */
fun hasNewOnboarding(): Boolean = DrawableIcons.hasEvent()
