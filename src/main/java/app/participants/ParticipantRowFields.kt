/*
 * Exposes Participant getters as Kotlin extension properties and one function. Each one calls its
 * getter on every read and caches nothing.
 */
package app.participants

import app.marker.MarkerStyle
import nu.veldezo.event_core.data.model.Participant

/*
 * The participant's display values under the property names the list rows read; each is the
 * Participant getter of the same name.
 */

val Participant.fullName: String
    get() = getFullName()

val Participant.initials: String
    get() = getInitials()

/**
 * Returns the same value as statusIndicator(); both call getMarkerStyle.
 */
val Participant.markerStyle: MarkerStyle
    get() = getMarkerStyle()

val Participant.formattedDuration: String
    get() = getFormattedDuration()

val Participant.positionText: String
    get() = getPositionText()

/** The status marker shown on the participant's row; a paused participant gets PauseIndicator. */
fun Participant.statusIndicator(): MarkerStyle = getMarkerStyle()
