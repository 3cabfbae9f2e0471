/*
 * Handles two clicks on the CyviRex bottom sheet, picked by clickType. Type 0 records a scan-QR
 * analytics event and navigates to the QR scan screen. Any other type reads the current profile
 * from MainViewModel and, if it has a participant, records a share event with that participant's
 * id and shares a ParticipantReference. In each branch, tracking goes through the QrShareHolder in
 * CyviRexViewModel and happens before the navigation or the share.
 */
package cyvirex;

import android.support.v4.media.session.CommonUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.event.list.ParticipantReference;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.Intrinsics;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;

import kotlin.reflect.KProperty;

import sharing.ShareUtils;

public final class CyviRexClickListener implements View.OnClickListener {
    /**
     * 0 selects scan, and every other value selects share.
     */
    public final int clickType;
    public final CyviRexBottomSheetFragment fragment;

    public CyviRexClickListener(CyviRexBottomSheetFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(clickType) {
            case 0:
                KProperty[] propertyRefs = CyviRexBottomSheetFragment.propertyRefs;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                QrShareHolder scanAnalytics = ((CyviRexViewModel)fragment.qrViewModel.getValue()).analytics;
                // getClass() forces a null check, so a null analytics holder throws before
                // anything is tracked.
                scanAnalytics.getClass();
                scanAnalytics.sender.track(new AnalyticsEvent("show_qr_click_scan_qr", new EventParams((Long)null, 3)));
                // The NavController comes from the fragment's viewBindingHelper lazy value, which
                // the cast assumes holds one.
                CommonUtils.navigate(R.id.action_cyviRexBottomSheetFragment_to_scanQrFragment, (NavController)fragment.viewBindingHelper.getValue());
                break;
            default:
                KProperty[] propertyRefs1 = CyviRexBottomSheetFragment.propertyRefs;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Profile profile = (Profile)((MainViewModel)fragment.mainViewModel.getValue()).profile.getValue();
                // Without a loaded profile, or without a participant on it, the click does
                // nothing: no event is tracked and nothing is shared.
                if (profile != null) {
                    Participant participant = profile.participant;
                    if (participant != null) {
                        QrShareHolder shareAnalytics = ((CyviRexViewModel)fragment.qrViewModel.getValue()).analytics;
                        shareAnalytics.getClass();
                        shareAnalytics.sender.track(new AnalyticsEvent("show_qr_click_share_profile", new EventParams(participant.participantId)));
                        ParticipantReference reference = new ParticipantReference(participant.participantId);
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                        // requireActivity throws when the fragment is not attached, so sharing
                        // only runs while it has an activity.
                        ShareUtils.share(activity, reference);
                    }
                }
        }
    }
}
