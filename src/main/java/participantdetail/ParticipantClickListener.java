/*
 * Handles taps on the participant detail actions. Each click first sends an analytics event
 * carrying the participant id through the view model's analytics sender, then navigates with the
 * NavController that the fragment's navArgsDelegate provides. Mode 0 opens tracking directions
 * built from the participant and race ids. Any other mode opens the ranking list. The fields are
 * fixed at construction, so a listener keeps using the participant it was created with until it is
 * replaced.
 */
package participantdetail;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;

import android.support.v4.media.session.CommonUtils;
import android.view.View;

import app.TrackingDirections;
import app.ZeroConstants;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment.Companion;

import app.participant.AnalyticsSender;

import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;

public final class ParticipantClickListener implements View.OnClickListener {
    /**
     * 0 means show on map and any other value means show rankings; ActionButtonBinder passes 0 or
     * 1.
     */
    public final int classId;
    public final ParticipantDetailDuringFragment fragment;
    public final Participant participant;

    public ParticipantClickListener(ParticipantDetailDuringFragment participantDetailDuringFragment, Participant participant, int classId) {
        this.classId = classId;
        this.fragment = participantDetailDuringFragment;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Companion companion = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                Intrinsics.checkNotNullParameter("$participant", this.participant);
                // The analytics sender comes from the fragment's view model at click time, not
                // when the listener is created.
                AnalyticsSender analyticsSender = this.fragment.getViewModel().analytics;
                analyticsSender.getClass();
                // The event is sent before navigating, so the click is recorded even if navigation
                // then fails.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("participant_detail_click_show_on_map", new EventParams(this.participant.participantId));
                analyticsSender.sender.send(analyticsEvent);
                // The value from navArgsDelegate is cast to NavController, so the delegate must
                // yield one or the click throws ClassCastException.
                NavController navController = (NavController) this.fragment.navArgsDelegate.getValue();
                int zero = ZeroConstants.VALUE;
                // The destination receives both participantId and raceId, which lets tracking open
                // for this participant within their race.
                AnswerOption.navigate(navController, new TrackingDirections(this.participant.participantId, this.participant.raceId));
                return;
            default:
                Companion companion2 = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                Intrinsics.checkNotNullParameter("$participant", this.participant);
                AnalyticsSender analyticsSender2 = this.fragment.getViewModel().analytics;
                analyticsSender2.getClass();
                AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("participant_detail_click_show_rankings", new EventParams(this.participant.participantId));
                analyticsSender2.sender.send(analyticsEvent2);
                // The rankings navigation uses a fixed action id and passes no participant
                // arguments, unlike the map branch.
                CommonUtils.navigate(R.id.action_participantDetailBottomSheetFragment_to_ranking_list, (NavController) this.fragment.navArgsDelegate.getValue());
                return;
        }
    }
}
