/*
 * Observes LiveData for the participant detail screen in two modes. Mode 0 receives a name string
 * and writes it to the name view. Any other mode receives a Participant. It binds the live
 * tracking, sheet and rankings actions behind feature checks, fills in the start time and the
 * timing disclaimer, then starts a coroutine-backed name LiveData. That LiveData is observed by a
 * new mode-0 instance of this class, so each non-null participant update registers one more name
 * observer on the view lifecycle owner.
 */
package participantdetail;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import checks.Intrinsics;

import androidx.lifecycle.CoroutineLiveDataKt;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment.Companion;

import app.participant.ParticipantDetailSheetCallback;
import app.participant.ParticipantNameCoroutine;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.DateExtensionsKt;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.global.Feature;

import reflection.CursorUtil;

public final class ParticipantDetailObserver implements Observer {
    /**
     * 0 handles name strings and any other value handles Participant objects.
     */
    public final int classId;
    public final ParticipantDetailDuringFragment fragment;

    public ParticipantDetailObserver(ParticipantDetailDuringFragment participantDetailDuringFragment, int classId) {
        this.classId = classId;
        this.fragment = participantDetailDuringFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.classId;
        ParticipantDetailDuringFragment participantDetailDuringFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null name leaves the text already shown unchanged.
                if (str != null) {
                    Companion companion = ParticipantDetailDuringFragment.Companion;
                    participantDetailDuringFragment.getBinding().name.setText(str);
                    return;
                }
                return;
            default:
                Participant participant = (Participant) obj;
                // A null participant skips all binding, so the views keep what they showed before.
                if (participant != null) {
                    Companion companion2 = ParticipantDetailDuringFragment.Companion;
                    Feature feature = Feature.LIVE_TRACKING;
                    // Both the live tracking button and the sheet button are gated on
                    // LIVE_TRACKING. ActionButtonBinder mode 0 sets the button's enabled state and
                    // its map listener, and ParticipantDetailSheetCallback in mode 1 configures
                    // the sheet button.
                    CursorUtil.applyForFeature(participantDetailDuringFragment.getBinding().liveTrackingButton, new Feature[]{feature}, true, new ActionButtonBinder(participant, participantDetailDuringFragment));
                    CursorUtil.applyForFeature(participantDetailDuringFragment.getBinding().sheetButton, new Feature[]{feature}, true, new ParticipantDetailSheetCallback(participant, 1));
                    TextView textView = participantDetailDuringFragment.getBinding().startTime;
                    // The start time is formatted once and placed in a one-element argument array
                    // for the start-time format string.
                    String formatStartTime = DateExtensionsKt.formatStartTime(participant.start);
                    Object[] objArr = new Object[1];
                    for (int index = 0; index < 1; index++) {
                        objArr[index] = formatStartTime;
                    }
                    textView.setText(participantDetailDuringFragment.getString(R.string.participant_detail_statistics_start_time, objArr));
                    // The rankings button is gated on RANKINGS and gets ActionButtonBinder mode 1
                    // through the fragment-first constructor.
                    CursorUtil.applyForFeature(participantDetailDuringFragment.getBinding().rankingsButton, new Feature[]{Feature.RANKINGS}, true, new ActionButtonBinder(participantDetailDuringFragment, participant));
                    TextView textView2 = participantDetailDuringFragment.getBinding().disclaimer;
                    // A participant without a race, or a race without a start type, falls through
                    // to the gun-time default below.
                    Race race = participant.race;
                    RaceStartType raceStartType = null;
                    if (race != null) {
                        raceStartType = race.startType;
                    }
                    // a missing race or start type counts as gun time
                    if (raceStartType == null) {
                        raceStartType = RaceStartType.GUNTIME;
                    }
                    // Only GUNTIME and CHIPTIME map to a disclaimer string, and any other value
                    // throws NoWhenBranchMatchedException. The local i, which held the mode, is
                    // reused here to hold the resource id.
                    switch (raceStartType) {
                        case GUNTIME:
                            i = R.string.participant_detail_data_disclaimer_guntime;
                            break;
                        case CHIPTIME:
                            i = R.string.participant_detail_data_disclaimer_chiptime;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    textView2.setText(i);
                    ParticipantDetailViewModel viewModel = participantDetailDuringFragment.getViewModel();
                    // i is reset to 0 so that the observer created below runs in name mode and not
                    // in participant mode.
                    i = 0;
                    // A fresh name LiveData is built from the view model on every non-null
                    // participant update.
                    LiveData nameLiveData = CoroutineLiveDataKt.liveData(new ParticipantNameCoroutine(viewModel, null));
                    LifecycleOwner viewLifecycleOwner = participantDetailDuringFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue("getViewLifecycleOwner(...)", viewLifecycleOwner);
                    // Tying the observer to the view lifecycle owner, rather than the fragment,
                    // stops name updates once the fragment's view is destroyed.
                    nameLiveData.observe(viewLifecycleOwner, new ParticipantDetailObserver(participantDetailDuringFragment, i));
                    return;
                }
                return;
        }
    }
}
