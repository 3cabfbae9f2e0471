/*
 * Supplies composable content as a function of a composer and its change flags, with kind choosing
 * what is drawn. Kind 0 draws the participant detail. It derives whole minutes since the last
 * passing and keeps a remembered boolean state that starts true only while the race is in
 * progress. The same state goes to the themed detail composable and to the call after it. Any
 * other kind forwards stored colors, typography and inner content to a single call.
 */
package app.participant;

import androidx.compose.material.Typography;

import app.event.list.ParticipantStats;
import app.theme.ThemeKt;
import app.theme.TracxColors;

import indicator.StatusIndicator;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The three Object fields are cast differently per kind: in kind 0 they must be a Participant, a
 * ParticipantStats and the bottom sheet fragment, or rendering fails with ClassCastException.
 */
public final class ParticipantDetailContent2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object data;
    public final Object fragment;
    public final Object participant;

    public ParticipantDetailContent2(int kind, Object participant, Object data, Object fragment) {
        this.kind = kind;
        this.participant = participant;
        this.data = data;
        this.fragment = fragment;
    }

    public final void render(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Nothing changed and the composer may skip this group.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Participant participant = (Participant) this.participant;
                StatusIndicator markerStyle = participant.getMarkerStyle();
                ParticipantStats participantStats = (ParticipantStats) this.data;
                // Integer division truncates: 125 seconds give 2 minutes, and 59 seconds give 0.
                long minutes = participantStats.secondsSincePassing / 60;
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                Object remembered = composerImpl2.rememberedValue();
                // The state is created only on the first composition and reused on recompositions,
                // so a later change of race state does not reset it here.
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.mutableStateOf(
                            participant.status.getRaceState() == RaceState.DURING, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl2.updateRememberedValue(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                // The detail composable gets the same MutableState object that the call after the
                // theme reads, so both see one value.
                ParticipantDetailComposable participantDetailComposable = new ParticipantDetailComposable(mutableState, markerStyle, minutes, participant, (ParticipantDetailBottomSheetFragment) this.fragment, participantStats);
                ThemeKt.Theme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl2, 988133400, true, participantDetailComposable), composerImpl2, 48, 1);
                // Reading mutableState.getValue() during composition makes this group recompose
                // whenever that state changes.
                z1.s_2.e(((Boolean) mutableState.getValue()).booleanValue(), markerStyle, new RaceStateBlinker(participant, markerStyle, mutableState, null), composerImpl2);
                return;
            default:
                // With changed 2, 2 & 11 is 2 and a skipping composer jumps to the group end; with
                // changed 3 the result is 3 and the content is drawn.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // In this kind, participant holds the colors (the AppColors that Theme provides),
                // data the a1_2 value and fragment the inner content.
                com.bumptech.glide.c_2.k(((app.theme.AppColors) this.participant).materialColors, (Typography) this.data, null, (kotlin.jvm.functions.Function2) this.fragment, composer, 0, 4);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        render((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return unit;
    }
}
