/*
 * Handles clicks on the participant detail sheet, with the action chosen by an index fixed at
 * construction. Index 0 hands a new ParticipantDetailCoroutine for the sheet's view model to a
 * helper. Any other index records a share analytics event and then opens sharing for the
 * participant. Both paths look up the fragment's view model at click time, so the listener itself
 * holds only the fragment and the index.
 */
package app.participant;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.v1;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.event.list.ParticipantReference;

import helpers.KtHelpers;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

import kotlin.reflect.KProperty;

import sharing.ShareUtils;

public final class ParticipantDetailClickListener implements View.OnClickListener
{
    /**
     * Selects the action: 0 for the view-model coroutine, every other value for sharing.
     */
    public final int caseIndex;
    public final ParticipantDetailBottomSheetFragment fragment;
    
    public ParticipantDetailClickListener(final ParticipantDetailBottomSheetFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final int caseIndex = this.caseIndex;
        final ParticipantDetailBottomSheetFragment fragment = this.fragment;
        switch (caseIndex) {
            default: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final ParticipantDetailViewModel viewModel = fragment.getViewModel();
                // The id comes from the fragment's navigation arguments, so the event and the
                // shared reference both name the participant the sheet was opened for.
                final long participantId = fragment.getArgs().participantId;
                final AnalyticsSender analytics = viewModel.analytics;
                analytics.getClass();
                final AnalyticsEvent event = new AnalyticsEvent("participant_detail_click_share_profile", new EventParams(participantId));
                // Tracking runs before the share call, so an exception from the share step cannot
                // undo the event.
                analytics.sender.track(event);
                final ParticipantReference participantReference = new ParticipantReference(fragment.getArgs().participantId);
                final FragmentActivity activity = fragment.requireActivity();
                KtHelpers.checkNotNullExpressionValue("requireActivity(...)", activity);
                ShareUtils.share(activity, participantReference);
                return;
            }
            case 0: {
                final KProperty[] bindingProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                KtHelpers.checkNotNullParameter("this$0", fragment);
                final ParticipantDetailViewModel viewModel = fragment.getViewModel();
                // The helper receives v1.N of the view model, two nulls, the new
                // ParticipantDetailCoroutine (built from the view model and a null second
                // argument) and the value 3.
                com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new ParticipantDetailCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
