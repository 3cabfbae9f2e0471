package app.participant;

import androidx.compose.material.Typography;

import app.event.list.ParticipantStats;
import app.theme.ThemeKt;
import app.theme.TracxColors;

import app.marker.MarkerStyle;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

import androidx.compose.runtime.MutableState;
import z1.p3_2;

/**
 * Composable lambda holding one of two bodies picked by kind; the three Object fields are cast per
 * kind, so their types must match the kind given.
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
                    z1.r_2 composerImpl = (z1.r_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                Participant participant = (Participant) this.participant;
                MarkerStyle markerStyle = participant.getMarkerStyle();
                ParticipantStats participantStats = (ParticipantStats) this.data;
                // Whole minutes, truncated toward zero: 119 seconds gives 1.
                long minutes = participantStats.secondsSincePassing / 60;
                z1.r_2 composerImpl2 = (z1.r_2) composer;
                Object remembered = composerImpl2.K();
                // The blink state is created once per composition slot and then reused, so it
                // starts true only if the race was DURING at first composition.
                if (remembered == z1.m_2.a) {
                    remembered = androidx.camera.core.impl.utils.executor.f_2.n(
                            participant.state.getRaceState() == RaceState.DURING, p3_2.a);
                    composerImpl2.e0(remembered);
                }
                MutableState mutableState = (MutableState) remembered;
                ParticipantDetailComposable participantDetailComposable = new ParticipantDetailComposable(mutableState, markerStyle, minutes, participant, (ParticipantDetailBottomSheetFragment) this.fragment, participantStats);
                ThemeKt.Theme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl2, 988133400, true, participantDetailComposable), composerImpl2, 48, 1);
                // The blinker effect is keyed on the current state value and marker style, so it
                // restarts when either changes.
                z1.s_2.e(((Boolean) mutableState.getValue()).booleanValue(), markerStyle, new RaceStateBlinker(participant, markerStyle, mutableState, null), composerImpl2);
                return;
            default:
                if ((changed & 11) == 2) {
                    z1.r_2 composerImpl3 = (z1.r_2) composer;
                    if (composerImpl3.A()) {
                        composerImpl3.P();
                        return;
                    }
                }
                // In this kind, participant holds the colors, data the a1_2 value and fragment the
                // inner content.
                com.bumptech.glide.c_2.k(((TracxColors) this.participant).materialColors, (Typography) this.data, null, (kotlin.jvm.functions.Function2) this.fragment, composer, 0, 4);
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
