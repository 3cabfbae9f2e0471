/*
 * Turns one Participant into ready values for the shared participant row composable: names,
 * avatar, progress, duration, marker style, icon tint and a GPS flag. The race phase and the
 * participant state together decide the duration text. The GPS flag comes from the same marker
 * style the row draws, and every click hands back the participant that was passed in.
 */
package app.participants

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.event.DrawableIcons
import app.event.list.FavouriteIcon
import app.event.list.GpsOnIndicator
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

/**
 * The Compose row of one participant in a list. A click hands the participant to [onItemClick]
 * (the screens open the participant from it; the classic rows hand the participant's event).
 */
@Composable
fun ParticipantCard(participant: Participant, onItemClick: (Participant) -> Any?) {
    val context = LocalContext.current
    // Computed once per composition and reused for the progress fraction, the status text and the
    // last-updated text.
    val stats = participant.computeProgress()
    val raceState = participant.state.raceState
    // The duration is hidden before the race and for participants who did not finish or were
    // disqualified after it.
    val duration = when (raceState) {
        // Example: a participant in RaceState.BEFORE always gets an empty duration, whatever
        // getFormattedDuration would return.
        RaceState.BEFORE -> ""
        RaceState.DURING -> participant.getFormattedDuration()
        RaceState.AFTER -> when (participant.state) {
            ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> ""
            else -> participant.getFormattedDuration()
        }
    }
    // Read once so the drawn marker and the gpsOn flag cannot disagree.
    val markerStyle = participant.getMarkerStyle()
    // The row is never shown expanded here, and now is read from the wall clock on each
    // composition.
    ViewVisibility.ParticipantRow(
        onClick = { onItemClick(participant) },
        initials = participant.initials(),
        fullName = participant.fullName(),
        startNumber = participant.startNumber ?: "",
        avatarUrl = participant.profile?.avatarUrl,
        duration = duration,
        expanded = false,
        progress = stats.progressFraction(),
        color = Color(DrawableIcons.defaultColor()),
        markerStyle = markerStyle,
        status = stats.formatStatus(context, null),
        lastUpdated = stats.formatLastUpdated(context),
        iconRes = FavouriteIcon.FAVOURITE.iconRes,
        // Followed participants get the highlight tint, everyone else the default one.
        iconTint = Color(if (participant.isFollowing) DrawableIcons.highlightColor() else DrawableIcons.defaultColor()),
        now = System.currentTimeMillis(),
        participant = participant,
        raceState = raceState,
        gpsOn = markerStyle == GpsOnIndicator.INSTANCE
    )
}
