/*
 * A Runnable that shows or hides one view of the participant detail fragment, depending on whether
 * the list captured at construction is empty. Kind 0 drives the multisport stats recycler, and any
 * other kind drives the splits view. ParticipantDetailObserver builds these tasks and hands them
 * to its adapters.
 */
package app.participantdetail;

import android.view.View;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment.Companion;

import java.util.List;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;

import util.PermissionUtils;

public final class ParticipantStatsVisibilityTask implements Runnable {
    // Selects which view's visibility is updated.
    public final int kind;
    public final ParticipantDetailAfterFragment fragment;
    public final List stats;

    public ParticipantStatsVisibilityTask(ParticipantDetailAfterFragment participantDetailAfterFragment, List list, int kind) {
        this.kind = kind;
        this.fragment = participantDetailAfterFragment;
        this.stats = list;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The list is fixed at construction, so a run reflects the emission that created this
        // task, not any later data.
        List list = this.stats;
        ParticipantDetailAfterFragment participantDetailAfterFragment = this.fragment;
        switch (kind) {
            case 0:
                Companion companion = ParticipantDetailAfterFragment.Companion;
                Intrinsics.q("this$0", participantDetailAfterFragment);
                Intrinsics.q("$stats", list);
                // When PermissionUtils.isViewAvailable returns false, the task returns without
                // touching the binding.
                if (PermissionUtils.isViewAvailable(participantDetailAfterFragment)) {
                    View multisportStatsRecycler = participantDetailAfterFragment.getBinding().multisportStatsRecycler;
                    Intrinsics.p("multisportStatsRecycler", multisportStatsRecycler);
                    // A non-empty list makes the view VISIBLE (0). An empty one sets it GONE (8),
                    // so an empty stats list collapses the recycler out of the layout.
                    multisportStatsRecycler.setVisibility(!list.isEmpty() ? 0 : 8);
                    return;
                }
                return;
            default:
                Companion companion2 = ParticipantDetailAfterFragment.Companion;
                Intrinsics.q("this$0", participantDetailAfterFragment);
                if (PermissionUtils.isViewAvailable(participantDetailAfterFragment)) {
                    View splits = participantDetailAfterFragment.getBinding().splits;
                    Intrinsics.p("splits", splits);
                    Intrinsics.n(list);
                    // This follows the same rule as kind 0, applied to the splits view.
                    splits.setVisibility(!list.isEmpty() ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
