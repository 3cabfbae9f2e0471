/*
 * Serves as a callback after a list submission and shows or hides one container according to
 * whether the list is empty. Mode 0 drives the multisport stats recycler and any other mode drives
 * the splits view. Nothing changes unless PermissionUtils.isReady(fragment) returns true, so a
 * callback that runs when that check fails leaves visibility as it was.
 */
package participantdetail;

import android.view.View;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment.Companion;

import util.PermissionUtils;

import java.util.List;

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;

public final class StatsVisibilityUpdater implements Runnable {
    /**
     * 0 controls multisportStatsRecycler and any other value controls splits;
     * ParticipantStatsHandler passes 0 for the pod list and 1 for split sections.
     */
    public final int classId;
    public final ParticipantDetailDuringFragment fragment;
    /**
     * This is the list that was submitted, and only its emptiness is read.
     */
    public final List stats;

    public StatsVisibilityUpdater(ParticipantDetailDuringFragment participantDetailDuringFragment, List list, int classId) {
        this.classId = classId;
        this.fragment = participantDetailDuringFragment;
        this.stats = list;
    }

    @Override
    public final void run() {
        int visibility;
        switch (this.classId) {
            case 0:
                Companion companion = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                Intrinsics.checkNotNullParameter("$stats", this.stats);
                if (PermissionUtils.isReady(this.fragment)) {
                    View view = this.fragment.getBinding().multisportStatsRecycler;
                    Intrinsics.checkNotNullExpressionValue("multisportStatsRecycler", view);
                    // A non-empty list gives View.VISIBLE (0) and an empty one gives View.GONE
                    // (8), so an empty list also removes the view's layout space.
                    if (!this.stats.isEmpty()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                    return;
                }
                return;
            default:
                Companion companion2 = ParticipantDetailDuringFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                if (PermissionUtils.isReady(this.fragment)) {
                    View view2 = this.fragment.getBinding().splits;
                    Intrinsics.checkNotNullExpressionValue("splits", view2);
                    // A null list throws here instead of hiding the view.
                    Intrinsics.checkNotNull(this.stats);
                    if (!this.stats.isEmpty()) {
                        visibility = 0;
                    } else {
                        // As in mode 0, 8 is View.GONE, so when there are no splits the section is
                        // collapsed rather than left blank.
                        visibility = 8;
                    }
                    view2.setVisibility(visibility);
                    return;
                }
                return;
        }
    }
}
