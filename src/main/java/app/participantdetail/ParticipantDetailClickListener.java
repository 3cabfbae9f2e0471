/*
 * Handles taps on the participant detail fragment for one participant captured at construction.
 * Kind 0 sends a share-result analytics event, then passes the navigation controller and this
 * participant's overlay directions to e0_2.i. Kind 1 picks the TracxPlus directions or the
 * subscribe action, depending on the view model's tracxPlusActive flag. Any other kind sends a
 * show-rankings event and picks the ranking-list action. Every branch reads the fragment's view
 * model and navigation controller only when the tap happens, so the same listener follows whatever
 * state the fragment holds at that moment.
 */
package app.participantdetail;

import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment.Companion;

import kotlin.Lazy;

import app.event.DrawableIcons;
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;

import app.participant.ActionParticipantDetailToTracxPlus;
import app.participant.AnalyticsSender;

public final class ParticipantDetailClickListener implements View.OnClickListener {
    // Selects which of the bundled handlers runs.
    public final int kind;
    public final ParticipantDetailAfterFragment fragment;
    public final Participant participant;

    public ParticipantDetailClickListener(ParticipantDetailAfterFragment participantDetailAfterFragment, Participant participant, int kind) {
        this.kind = kind;
        this.fragment = participantDetailAfterFragment;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Participant participant = this.participant;
        ParticipantDetailAfterFragment participantDetailAfterFragment = this.fragment;
        switch (kind) {
            case 0:
                Companion companion = ParticipantDetailAfterFragment.Companion;
                Intrinsics.q("this$0", participantDetailAfterFragment);
                Intrinsics.q("$participant", participant);
                AnalyticsSender analyticsSender = participantDetailAfterFragment.getViewModel().analyticsSender;
                analyticsSender.getClass();
                // The event carries only the participant id. It is sent before the navigation
                // step, so it goes out even if that step then throws.
                AnalyticsEvent event = new AnalyticsEvent("participant_detail_click_share_result", new EventParams(participant.getParticipantId()));
                analyticsSender.sender.send(event);
                // The directions are built from the overlay data for this participant, so the
                // destination depends on that data and not on this listener.
                e0_2.i((NavController) participantDetailAfterFragment.navController.getValue(), DrawableIcons.getOverlayData().getNavDirections(participant));
                return;
            case 1:
                Companion companion2 = ParticipantDetailAfterFragment.Companion;
                Intrinsics.q("this$0", participantDetailAfterFragment);
                Intrinsics.q("$participant", participant);
                // The current value may be null. Null is handled exactly like false, so an unknown
                // state leads to the subscribe action.
                Boolean bool = (Boolean) participantDetailAfterFragment.getViewModel().tracxPlusActive.getValue();
                Lazy navController = participantDetailAfterFragment.navController;
                if (bool != null && bool.booleanValue()) {
                    // The active path builds directions that carry both the participant id and the
                    // race id, while the subscribe path below uses only a fixed action id.
                    e0_2.i((NavController) navController.getValue(), new ActionParticipantDetailToTracxPlus(participant.getParticipantId(), participant.getRaceId()));
                    return;
                } else {
                    android.support.v4.media.session.a.u(R.id.action_participantDetailBottomSheetFragment_to_tracxPlusSubscribe, (NavController) navController.getValue());
                    return;
                }
            // Every kind other than 0 and 1 lands here.
            default:
            Companion companion3 = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            Intrinsics.q("$participant", participant);
            AnalyticsSender analyticsSender2 = participantDetailAfterFragment.getViewModel().analyticsSender;
            analyticsSender2.getClass();
            // This follows the kind 0 pattern: the analytics event keyed by participant id is sent
            // first, then the navigation step runs, here with a fixed action id.
            AnalyticsEvent event2 = new AnalyticsEvent("participant_detail_click_show_rankings", new EventParams(participant.getParticipantId()));
            analyticsSender2.sender.send(event2);
            android.support.v4.media.session.a.u(R.id.action_participantDetailBottomSheetFragment_to_ranking_list, (NavController) participantDetailAfterFragment.navController.getValue());
            return;
        }
    }
}
