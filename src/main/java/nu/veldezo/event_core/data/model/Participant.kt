package nu.veldezo.event_core.data.model

import android.content.Context
import androidx.navigation.NavDirections
import app.FollowPinCodeDirections
import app.ParticipantDetailBottomSheetDirections
import app.event.list.GpsOffIndicator
import app.event.list.GpsOnIndicator
import app.event.list.ParticipantStats
import app.event.list.PauseIndicator
import app.marker.MarkerStyle
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import nu.veldezo.shared.data.model.Gender

@JsonClass(generateAdapter = true)
data class Participant @JvmOverloads constructor(
    @JvmField val id: Long,
    val first_name: String,
    val last_name: String,
    val chip_code: String?,
    val start_number: String?,
    @JvmField
    val start: ZonedDateTime,
    val ranking_start: ZonedDateTime?,
    val finish_time: ZonedDateTime?,
    val race_id: Long,
    val race_distance: Double,
    val current_position: Int? = null,
    @JvmField
    val gender: Gender?,
    @JvmField
    val state: ParticipantState,
    @JvmField
    val positions: Positions,
    @JvmField
    val speed: Double,
    val is_following: Boolean,
    val is_linked_participant: Boolean,
    @JvmField
    val profile: ParticipantProfile?,
    @JvmField
    val event: ParticipantEvent?,
    @JvmField
    val race: Race?,
    val last_passing: LastPassing?,
    val paused_at: ZonedDateTime?,
    @JvmField
    val order: Int? = null,
    val gps_enabled: Boolean?,
    val can_be_followed: Boolean?,
    val tracx_plus: Boolean? = false,
    /** The replay summary; null while the participant has nothing to replay. */
    @JvmField
    val replay: ParticipantReplay? = null,
) {

    /**
     * The id and race id under the names the notification and tracking code use.
     */
    @JvmField val participantId: Long = id

    fun getParticipantId(): Long = participantId

    /** The race, for the Java code that reads it through a getter. */
    fun getRace(): Race? = race

    /** The linked profile, for the Java code that reads it through a getter. */
    fun getProfile(): ParticipantProfile? = profile

    /** The pause time under the name the Java views read. */
    @JvmField val pausedAt: ZonedDateTime? = paused_at

    /** The current ranking position under the name the Java observers read. */
    @JvmField val currentPosition: Int? = current_position

    /** The position as shown in a ranking row; the same as getPositionText(). */
    @Transient
    @JvmField val positionLabel: String = getPositionText()

    @JvmField val raceId: Long = race_id

    fun getRaceId(): Long = raceId

    /** Whether the participant may be followed, under the name the Java code reads as a field. */
    @JvmField val canBeFollowed: Boolean? = can_be_followed

    /** The start number under the name the Java code reads as a field. */
    @JvmField val startNumber: String? = start_number

    @JvmField val isFollowing: Boolean = is_following

    fun isFollowing(): Boolean = isFollowing

    @JvmField val isLinkedParticipant: Boolean = is_linked_participant

    @JvmField val firstName: String = first_name

    /** The stored columns under the names the Room insert adapter reads as fields. */
    @JvmField val lastName: String = last_name

    @JvmField val chipCode: String? = chip_code

    @JvmField val rankingStart: ZonedDateTime? = ranking_start

    @JvmField val gpsEnabled: Boolean? = gps_enabled

    @JvmField val tracxPlus: Boolean? = tracx_plus

    /** Where the participant stands in the race; the same as state. */
    @Transient
    @JvmField
    val status: ParticipantState = state

    /** The participant's start time; the same as start. */
    val startTime: ZonedDateTime
        get() = start

    /** The full name, as shown in the detail sheet. */
    val name: String
        get() = getFullName()

    /** Whether the user follows this participant; the detail sheet calls it a favourite. */
    val isFavorite: Boolean
        get() = is_following

    /** The category line under the name: the participant's gender key, or null when unknown. */
    fun ageGender(): String? = gender?.key

    fun getRaceDuration(start: ZonedDateTime, now: ZonedDateTime): Duration {
        return when (state.raceState) {
            RaceState.BEFORE -> Duration.ZERO
            // A start in the future yields zero rather than a negative duration.
            RaceState.DURING -> Duration.between(start, now).takeUnless { it.isNegative } ?: Duration.ZERO
            RaceState.AFTER -> when (state) {
                // Runners who did not finish or were disqualified show no duration even after the
                // race.
                ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> Duration.ZERO
                else -> Duration.between(start, finish_time ?: now).takeUnless { it.isNegative } ?: Duration.ZERO
            }
        }
    }

    fun getFormattedDuration(): String {
        val now = ZonedDateTime.now()
        val duration = this.getRaceDuration(start = start, now = now)
        val finAfter = state.raceState == RaceState.AFTER
        return when (state) {
            // These states show a placeholder regardless of the computed duration.
            ParticipantState.DID_NOT_FINISH, ParticipantState.DISQUALIFIED -> "--:--:--"
            else -> duration.formatHoursMinutesSeconds(false, finAfter)
        }
    }

    fun getDistanceText(context: Context): String {
        return race_distance.formatDistance(context, true)
    }

    fun getFullName(): String {
        return "$first_name $last_name"
    }

    fun getMarkerStyle(): MarkerStyle {
        val race = race
        // Without a live race the marker is always the disabled style, whatever the participant
        // state.
        if (race == null || !race.isLive) return GpsOffIndicator.gpsDisabledAlt
        return when (state.raceState) {
            RaceState.BEFORE, RaceState.AFTER -> GpsOffIndicator.gpsDisabledAlt
            RaceState.DURING -> when (state) {
                ParticipantState.PAUSED -> PauseIndicator.INSTANCE
                else -> {
                    // A null gps_enabled is treated as off.
                    if (gps_enabled == true) GpsOnIndicator.INSTANCE else GpsOffIndicator.INSTANCE
                }
            }
        }
    }

    fun getInitials(): String {
        val firstLetter = first_name.trim().firstOrNull()
        // Takes the first word of the last name, so "van Dijk" gives 'v'; empty names give an
        // empty string.
        val lastLetter = last_name.trim().split(" ").firstOrNull()?.firstOrNull()
        val initials = (firstLetter?.toString() ?: "") + (lastLetter?.toString() ?: "")
        return initials.uppercase()
    }

    /** The initials shown in list rows without an avatar. */
    fun initials(): String = getInitials()

    /** The full name shown in list rows. */
    fun fullName(): String = getFullName()

    /** The timing state of the participant; its raceState picks how a list row shows progress. */
    val timing: ParticipantState
        get() = state

    /** The directions to this participant's detail screen, as the Java callers name it. */
    fun toDirections(): NavDirections = createTracker()

    fun createTracker(): NavDirections {
        // A followed participant or a public profile goes to the detail sheet; everything else
        // goes through the pin code screen.
        val shouldAuthorize = !is_following && profile?.isPublic != true
        return when {
            shouldAuthorize -> FollowPinCodeDirections(id)
            else -> ParticipantDetailBottomSheetDirections(id)
        }
    }

    /** The same directions as [createTracker], read as a property by the Java notification handler. */
    val directions: NavDirections
        get() = createTracker()

    /** Directions to this participant's detail sheet. */
    fun toDetailDirections(): NavDirections = ParticipantDetailBottomSheetDirections(id)

    /** When the participant finished; null while still racing. The same as finish_time. */
    @JvmField val finishTime: ZonedDateTime? = finish_time

    fun getFinishTime(): ZonedDateTime? = finishTime

    /** The last passing and the race distance under the names the Java views read. */
    @JvmField val lastPassing: LastPassing? = last_passing

    @JvmField val raceDistance: Double = race_distance

    fun getPositionText(): String = when (state) {
        // The position is shown only for states where a ranking can exist; otherwise blank.
        ParticipantState.PAUSED, ParticipantState.DURING,
        ParticipantState.RESUMED, ParticipantState.AFTER, ParticipantState.FINISHED,
            -> current_position?.toString() ?: ""

        else -> ""
    }

    fun computeProgress(
        now: ZonedDateTime = ZonedDateTime.now(),
        start: ZonedDateTime = this.start,
    ): ParticipantStats {
        // Progress is extrapolated from the last timing passing when there is one, otherwise from
        // the given start, so elapsed time counts only since that point.
        val measuredStart = last_passing?.time ?: start
        val elapsedTime = now.toInstant().toEpochMilli() - measuredStart.toInstant().toEpochMilli()

        // Subtract paused time
        val pausedDuration =
            last_passing?.pausedDuration?.toMillis() ?: 0L
        // Clamped at zero so a clock behind the passing time, or a pause longer than the elapsed
        // time, never gives negative distance.
        val movingTime = max(0L, elapsedTime - pausedDuration)

        // Convert to seconds
        val movingTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(movingTime)
        // Assumes speed is in distance units per second; e.g. 600 s at 3.0 gives 1800 added to the
        // last passing distance.
        val distanceSinceLastKnown = movingTimeSeconds * speed

        val progress = when (state.raceState) {
            RaceState.BEFORE -> 0.0
            // Capped at race_distance so extrapolation past the finish never reports more than 100
            // percent.
            RaceState.DURING -> min(
                (last_passing?.distance ?: 0.0) + distanceSinceLastKnown,
                race_distance,
            )
            RaceState.AFTER -> race_distance
        }

        // A race_distance of zero gives NaN or infinity here, not zero.
        val progressRatio = (progress / race_distance).toFloat()
        val timeLeft =
            if (speed > 0) (race_distance - progress) / speed else 0.0
        // Uses the real clock, not the now parameter, so the eta ignores a supplied test time.
        val eta = ZonedDateTime.now().plusSeconds(timeLeft.toLong())

        return ParticipantStats(
            participant = this,
            progress = progressRatio,
            distance = progress,
            raceDistance = race_distance,
            etaInSeconds = timeLeft.toLong(),
            eta = eta,
            elapsedSeconds = movingTimeSeconds,
        )
    }

    companion object {
        /**
         * [computeProgress] in the compiled default-arguments form the Java collectors call: bit 0
         * of [defaultsMask] takes the current time for [now], bit 1 the participant's start.
         */
        @JvmStatic
        fun `computeProgress$default`(participant: Participant, now: ZonedDateTime?, defaultsMask: Int): ParticipantStats =
            participant.computeProgress(
                if (defaultsMask and 1 != 0 || now == null) ZonedDateTime.now() else now,
            )

        /**
         * Returns null until a finish time exists.
         */
        @JvmStatic
        fun formatTotalTime(participant: Participant): String? {
            return participant.finish_time?.let { finishTime ->
                Duration.between(participant.start, finishTime)
                    .formatHoursMinutesSeconds(true, true)
            }
        }
    }

}
