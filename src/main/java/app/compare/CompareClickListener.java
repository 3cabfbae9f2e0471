package app.compare;

import android.view.View;

import reflection.ClassArray;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.feature.plus.compare.CompareFragment;

import t5.i_2;
import t5.u_2;

import je.d_2;

/**
 * One listener class serves two buttons; caseId picks the branch, and any value other than 0 takes
 * the replay branch.
 */
public final class CompareClickListener implements View.OnClickListener {
    public final int caseId;
    public final CompareFragment fragment;

    public CompareClickListener(CompareFragment compareFragment, int i) {
        this.caseId = i;
        this.fragment = compareFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        CompareFragment compareFragment = this.fragment;
        switch (i) {
            case 0:
                ClassArray[] classArrayArr = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                ((u_2) compareFragment.argsHolder.getValue()).p();
                break;
            default:
                ClassArray[] classArrayArr2 = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                u_2 navController = (u_2) compareFragment.argsHolder.getValue();
                i_2 navArgsLazy = compareFragment.navArgsLazy;
                // Both ids come from the same lazily parsed arguments, so the replay target
                // matches the race this screen was opened for.
                CompareFragmentArgs compareFragmentArgs = (CompareFragmentArgs) navArgsLazy.getValue();
                long j = compareFragmentArgs.participantId;
                CompareFragmentArgs compareFragmentArgs2 = (CompareFragmentArgs) navArgsLazy.getValue();
                // Participant id first, race id second, matching the constructor order of the
                // action.
                e0_2.i(navController, new ActionCompareToRaceReplay(j, compareFragmentArgs2.raceId));
                break;
        }
    }
}
