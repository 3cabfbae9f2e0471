/*
 * Draws one participant row in Compose, choosing one of two row composables by kind and feeding
 * both from the participant, its ParticipantStats and the favourite icon config. The caller must
 * pass a state whose element is ParticipantStats. It must also pass a holder that matches kind: a
 * ComposeItemViewHolder for kind 0 and a ParticipantViewHolder otherwise, or the casts throw. The
 * now value and the expanded flag pass straight through to whichever row is drawn.
 */
package app.participants

import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import android.content.Context
import androidx.compose.runtime.Composable
import app.event.list.FavouriteIcon
import app.event.list.GpsOnIndicator
import app.event.list.ParticipantStats
import app.event.list.TintedIcon
import app.event.ui.ParticipantDetailActions
import app.telemetry.ViewVisibility
import app.tracking2.ParticipantViewHolder
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import androidx.compose.runtime.MutableState as ComposeState
import app.event.DrawableIcons
class ParticipantItemContent(
    private val participant: Participant,
    private val state: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val context: Context,
    private val config: TintedIcon,
    private val now: Long,
    private val expanded: ComposeState<Boolean>,
    private val navigator: BaseViewHolder,
    private val kind: Int
) {

    @Composable
    operator fun invoke() {
        render()
    }

    @Composable
    private fun render() {
        // Read on every call, so it reflects whatever stats object the ref holds at that moment;
        // any other element type throws a ClassCastException.
        val stats2 = state.element as ParticipantStats
        val r8 = participant.fullName
        val r9 = participant.initials
        val r10 = participant.state.raceState
        val r11 = expanded.value
        val r12 = stats2.progressFraction()
        val r13 = androidx.compose.ui.graphics.Color(DrawableIcons.defaultColor())
        val r4 = participant.markerStyle
        val r15 = config.iconRes
        // Only the FAVOURITE icon gets the highlight colour; every other config, like the fixed
        // r13, uses the default colour.
        val r5 = if (config == FavouriteIcon.FAVOURITE) {
            androidx.compose.ui.graphics.Color(DrawableIcons.highlightColor())
        } else {
            androidx.compose.ui.graphics.Color(DrawableIcons.defaultColor())
        }
        // True only when the marker style equals GpsOnIndicator.INSTANCE; both layouts receive
        // this flag.
        val r6rotationAngle = participant.markerStyle == GpsOnIndicator.INSTANCE
        // kind selects which of the two row layouts is rendered
        if (kind == 0) {
            val mto3 = participant.profile?.avatarUrl
            // The duration is blank before the race and shown during it. After the race it is
            // shown unless the participant did not finish or was disqualified, so AFTER with
            // DISQUALIFIED gives an empty string.
            val raceState = when (r10) {
                RaceState.BEFORE -> ""
                RaceState.DURING -> participant.formattedDuration
                RaceState.AFTER -> {
                    when (participant.state) {
                        ParticipantState.DID_NOT_FINISH,
                        ParticipantState.DISQUALIFIED -> ""
                        else -> participant.formattedDuration
                    }
                }
            }
            val formatStatus = stats2.formatStatus(context, null)
            val formatLastUpdated = stats2.formatLastUpdated(context)
            val mto2 = participant.startNumber ?: ""
            val raceState2 = participant.state.raceState
            // In this layout the holder must be a ComposeItemViewHolder; it is handed to
            // ParticipantDetailActions with the value 2.
            val context2 = navigator as ComposeItemViewHolder
            ViewVisibility.ParticipantRow(
                ParticipantDetailActions(
                    context2, 2, participant),
                r9, r8, mto2, mto3, raceState, r11, r12, r13,
                r4, formatStatus, formatLastUpdated,
                r15, r5, now, participant, raceState2, r6rotationAngle
            )
            // Returns early so the second layout below never runs for kind 0.
            return
        }
        val mto = stats2.formatStatus(context, null)
        val str = participant.positionText
        val others = participant.profile?.avatarUrl
        val tracking = participant.formattedDuration
        val extra = Feature.RANKINGS.isEnabled()
        // Branches on the stats' own participant state, not on the race state used above. Finished
        // states show the finish time and running or resumed ones show the expected finish. The
        // remaining states, PAUSED included, show nothing.
        val raceTotal1 = when (stats2.participant.state) {
            ParticipantState.AFTER,
            ParticipantState.FINISHED -> context.getString(R.string.tracking_participant_finish_time, stats2.formatFinishTime())
            ParticipantState.DURING,
            ParticipantState.RESUMED -> context.getString(R.string.tracking_participant_expected_finish_time, stats2.formatFinishTime())
            ParticipantState.BEFORE,
            ParticipantState.DID_NOT_START,
            ParticipantState.DID_NOT_FINISH,
            ParticipantState.DISQUALIFIED,
            ParticipantState.PAUSED -> ""
        }
        val lastUpdated2 = stats2.formatLastUpdated(context)
        // Any kind other than 0 requires a ParticipantViewHolder here.
        val bind = navigator as ParticipantViewHolder
        com.bumptech.glide.e_2.c(
            ParticipantDetailActions(bind, 5, participant),
            r9,
            r8,
            mto,
            str,
            others,
            tracking,
            r11,
            r12,
            r13,
            extra,
            r4,
            raceTotal1,
            lastUpdated2,
            r15,
            r5,
            now,
            r10,
            participant,
            r6rotationAngle
        )
    }
}
