/*
 * Supplies values for the participant detail fragment as a Kotlin Function0. Kind 0 returns the
 * fragment's parent fragment, and any other kind builds an AchievementAdapter bound to the
 * fragment. Nothing is cached here, so every invoke repeats the lookup or makes a fresh adapter.
 */
package app.participantdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment.Companion;

import achievements.AchievementAdapter;

import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;

public final class ParticipantDetailProvider implements Function0 {
    // Selects which of the bundled providers runs.
    public final int kind;
    public final ParticipantDetailAfterFragment fragment;

    public ParticipantDetailProvider(ParticipantDetailAfterFragment participantDetailAfterFragment, int kind) {
        this.kind = kind;
        this.fragment = participantDetailAfterFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ParticipantDetailAfterFragment participantDetailAfterFragment = this.fragment;
        switch (kind) {
            case 0:
                Companion companion = ParticipantDetailAfterFragment.Companion;
                Intrinsics.q("this$0", participantDetailAfterFragment);
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment, so this kind works only for a child fragment.
                Fragment parentFragment = participantDetailAfterFragment.requireParentFragment();
                Intrinsics.p("requireParentFragment(...)", parentFragment);
                return parentFragment;
            default:
            Companion companion2 = ParticipantDetailAfterFragment.Companion;
            Intrinsics.q("this$0", participantDetailAfterFragment);
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this kind must be invoked between view creation and view destruction.
            LifecycleOwner viewLifecycleOwner = participantDetailAfterFragment.getViewLifecycleOwner();
            Intrinsics.p("getViewLifecycleOwner(...)", viewLifecycleOwner);
            return new AchievementAdapter(participantDetailAfterFragment);
        }
    }
}
