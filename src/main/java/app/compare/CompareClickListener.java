/*
 * Handles two clicks on the compare screen in one listener class, chosen by the caseId given at
 * construction. Case 0 pops the fragment's NavController back stack. Any other caseId reads
 * participantId and raceId from the fragment's CompareFragmentArgs, builds an
 * ActionCompareToRaceReplay from them and passes it, with the NavController, to e0_2.i.
 */
package app.compare;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.feature.plus.compare.CompareFragment;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import je.d_2;

public final class CompareClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for going back, any other value for the race-replay action.
     */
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
                KProperty[] classArrayArr = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                ((NavController) compareFragment.argsHolder.getValue()).popBackStack();
                break;
            default:
                KProperty[] classArrayArr2 = CompareFragment.bindingProperties;
                d_2.q("this$0", compareFragment);
                NavController navController = (NavController) compareFragment.argsHolder.getValue();
                NavArgsLazy navArgsLazy = compareFragment.navArgsLazy;
                // Both ids come from the navigation arguments the fragment was opened with, so the
                // replay action targets that same participant and race.
                CompareFragmentArgs compareFragmentArgs = (CompareFragmentArgs) navArgsLazy.getValue();
                long j = compareFragmentArgs.participantId;
                CompareFragmentArgs compareFragmentArgs2 = (CompareFragmentArgs) navArgsLazy.getValue();
                e0_2.i(navController, new ActionCompareToRaceReplay(j, compareFragmentArgs2.raceId));
                break;
        }
    }
}
