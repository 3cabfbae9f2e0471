/*
 * Packs four small callbacks into one Function1 over a captured participant, with kind choosing
 * the behaviour. Kind 0 turns multi-sport stats into a pair of stats items and race state. Kind 1
 * sets a text view's visibility from the follow flag. Kind 2 tests whether a participant has the
 * captured one's id. Any other kind pushes the participant into a profile state button and ends
 * its loading.
 */
package app.participant;

import android.widget.TextView;

import java.util.List;

import app.event.list.ParticipantMultiSportStats;

import fragments.FragmentCompanion;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;

import race.polling.ProfileStateHost;

public final class ParticipantDetailSheetCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Participant participant;

    public ParticipantDetailSheetCallback(Participant participant, int kind) {
        this.kind = kind;
        this.participant = participant;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Participant participant = this.participant;
        switch (this.kind) {
            case 0:
                ParticipantMultiSportStats participantMultiSportStats = (ParticipantMultiSportStats) value;
                List items;
                // Null stats and stats without items both give an empty list, so the pair never
                // holds null items.
                if (participantMultiSportStats == null || (items = participantMultiSportStats.items) == null) {
                    items = kotlin.collections.CollectionsKt.emptyList();
                }
                ParticipantState participantState;
                RaceState raceState;
                // A null participant, a null status or a null race state all fall back to BEFORE.
                if (participant == null || (participantState = participant.status) == null || (raceState = participantState.getRaceState()) == null) {
                    raceState = RaceState.BEFORE;
                }
                return new kotlin.Pair(items, raceState);
            case 1:
                FragmentCompanion companion = ParticipantDetailDuringFragment.companion;
                TextView textView = (TextView) value;
                // 8 and 0 are View.GONE and View.VISIBLE, so the text view is hidden while the
                // participant is followed.
                textView.setVisibility(participant.isFollowing ? 8 : 0);
                return unit;
            case 2:
                Participant participant2 = (Participant) value;
                // Only ids are compared, so two distinct objects for the same participant match;
                // with no captured participant the answer is false.
                return Boolean.valueOf(participant == null ? false : participant2.participantId == participant.participantId);
            default:
                EventProfileStateButton eventProfileStateButton = (EventProfileStateButton) value;
                int initFlag = ProfileStateHost.initFlag;
                eventProfileStateButton.setProfileState(participant);
                eventProfileStateButton.setLoading(false);
                return unit;
        }
    }
}
