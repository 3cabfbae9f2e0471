/*
 * Maps an input from ShareResultViewModel to the query or LiveData the view model needs next. kind
 * 0 turns an id into the repository's participant query. kind 1 turns a participant into its race
 * query and starts a ShareResultLoadSuspend for that race. Any other kind turns an id into its
 * splits, mapped through ShareResultMapper. The inputs for kind 0 and for other kinds must be
 * non-null ids.
 */
package shareresult;

import androidx.lifecycle.v1;

import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;

public final class ShareResultObserver2 implements Function1 {

    public final int kind;

    public final ShareResultViewModel viewModel;

    public ShareResultObserver2(ShareResultViewModel shareResultViewModel, int i2) {
        this.kind = i2;
        this.viewModel = shareResultViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        ShareResultViewModel shareResultViewModel = this.viewModel;
        switch (i2) {
            case 0:
                Long l2 = (Long) obj;
                Intrinsics.checkNotNullParameter("this$0", shareResultViewModel);
                Intrinsics.checkNotNull(l2);
                return shareResultViewModel.participantRepository.fetchParticipants(l2.longValue());
            case 1:
                Participant participant = (Participant) obj;
                Intrinsics.checkNotNullParameter("this$0", shareResultViewModel);
                // The load starts only for a real participant, but a race query is returned either
                // way; a null participant asks for race id -1.
                if (participant != null) {
                    com.bumptech.glide.e_2.Z(v1.N(shareResultViewModel), null, null, new ShareResultLoadSuspend(shareResultViewModel, participant.raceId, null), 3);
                }
                return shareResultViewModel.raceRepository.fetchRace(participant != null ? participant.raceId : -1L);
            default:
                Long l3 = (Long) obj;
                Intrinsics.checkNotNullParameter("this$0", shareResultViewModel);
                Intrinsics.checkNotNull(l3);
                return Transformations.map(shareResultViewModel.participantRepository.observeSplits(l3.longValue()), new ShareResultMapper(0));
        }
    }
}
