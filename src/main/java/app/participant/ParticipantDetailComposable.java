/*
 * Composable body for the sheet's live-tracking status. It wraps ParticipantDetailContent in an
 * animated-visibility block whose visible flag is read from a MutableState whenever the body is
 * not skipped, so toggling that state shows or hides the status row. The GPS status, time since
 * update, participant, fragment and formatter are captured at construction and passed unchanged to
 * the content.
 */
package app.participant;

import animation.VisibilityAnimations;

import app.event.list.ParticipantStats;

import lambdas.ComposableLambdaFactory;

import kotlin.jvm.functions.Function2;

import indicator.StatusIndicator;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

public final class ParticipantDetailComposable implements Function2
{
    /**
     * Must hold a Boolean, because it is cast and unboxed on every non-skipped composition.
     */
    public final MutableState liveTrackingState;
    public final ParticipantDetailBottomSheetFragment fragment;
    public final Participant participant;
    public final long timeSinceUpdate;
    public final StatusIndicator gpsStatus;
    public final ParticipantStats statusFormatter;
    
    public ParticipantDetailComposable(final MutableState liveTrackingState, final StatusIndicator gpsStatus, final long timeSinceUpdate, final Participant participant, final ParticipantDetailBottomSheetFragment fragment, final ParticipantStats statusFormatter) {
        this.liveTrackingState = liveTrackingState;
        this.gpsStatus = gpsStatus;
        this.timeSinceUpdate = timeSinceUpdate;
        this.participant = participant;
        this.fragment = fragment;
        this.statusFormatter = statusFormatter;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // When the changed bits in the second argument report no changed inputs and the composer
        // is skipping, the previous output is kept instead of running the body.
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The content lambda is remembered under a fixed key, so it keeps its identity across
            // recompositions of this body.
            VisibilityAnimations.animatedVisibility(((Boolean) this.liveTrackingState.getValue()).booleanValue(), null, null, null,
                    ComposableLambdaFactory.remember(441784761, new ParticipantDetailContent(this.gpsStatus, this.timeSinceUpdate, this.participant, this.fragment, this.statusFormatter), composer),
                    composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
