/*
 * Configures a participant's action views when the app passes them through applyForFeature. In
 * mode 0 it sets whether the live tracking button is enabled from the participant's follow state
 * and attaches a show-on-map click listener. In mode 1 it attaches a show-rankings click listener
 * to a RelativeLayout. The constructor's parameter order picks the mode, and invoke always returns
 * Unit.
 */
package participantdetail;

import android.widget.RelativeLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment.Companion;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;

public final class ActionButtonBinder implements Function1 {
    /**
     * 0 selects the button branch and any other value selects the layout branch; only the choice
     * of constructor sets it.
     */
    public final int classId;
    public final Participant participant;
    public final ParticipantDetailDuringFragment fragment;

    /**
     * The participant-first order selects mode 0, which ParticipantDetailObserver uses for the
     * live tracking button.
     */
    public ActionButtonBinder(Participant participant, ParticipantDetailDuringFragment participantDetailDuringFragment) {
        this.classId = 0;
        this.participant = participant;
        this.fragment = participantDetailDuringFragment;
    }

    /**
     * The fragment-first order selects mode 1, which ParticipantDetailObserver uses for the
     * rankings view.
     */
    public ActionButtonBinder(ParticipantDetailDuringFragment participantDetailDuringFragment, Participant participant) {
        this.classId = 1;
        this.fragment = participantDetailDuringFragment;
        this.participant = participant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Participant participant = this.participant;
        ParticipantDetailDuringFragment participantDetailDuringFragment = this.fragment;
        switch (this.classId) {
            case 0:
                EventButton eventButton = (EventButton) obj;
                Companion companion = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("$participant", participant);
                Intrinsics.checkNotNullParameter("this$0", participantDetailDuringFragment);
                Intrinsics.checkNotNullParameter("$this$applyForFeature", eventButton);
                // The button is enabled only while participant.isFollowing is true, so a
                // participant who is not followed gets a disabled button that still carries the
                // listener.
                eventButton.setEnabled(participant.isFollowing);
                // Listener mode 0 opens the map tracking destination for this participant.
                eventButton.setOnClickListener(new ParticipantClickListener(participantDetailDuringFragment, participant, 0));
                return unit;
            default:
                RelativeLayout relativeLayout = (RelativeLayout) obj;
                Companion companion2 = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", participantDetailDuringFragment);
                Intrinsics.checkNotNullParameter("$participant", participant);
                Intrinsics.checkNotNullParameter("$this$applyForFeature", relativeLayout);
                // Listener mode 1 opens the ranking list, and this branch never changes the
                // layout's enabled state.
                relativeLayout.setOnClickListener(new ParticipantClickListener(participantDetailDuringFragment, participant, 1));
                return unit;
        }
    }
}
