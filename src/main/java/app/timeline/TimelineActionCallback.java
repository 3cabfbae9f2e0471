/*
 * No-argument callback that forwards to one of a ParticipantsAdapter's two actions, chosen by
 * index. Index 0 runs onPrimaryAction and any other value runs onSecondaryAction. One class thus
 * stands in for both handlers.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import checks.Intrinsics;
import kotlin.Unit;

public final class TimelineActionCallback implements Function0 {
    public final int index;
    public final ParticipantsAdapter adapter;

    public TimelineActionCallback(ParticipantsAdapter participantsAdapter, int index) {
        this.index = index;
        this.adapter = participantsAdapter;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ParticipantsAdapter participantsAdapter = this.adapter;
        // Every index other than 0, negatives included, takes the secondary branch.
        switch (index) {
            case 0:
                Intrinsics.q("this$0", participantsAdapter);
                participantsAdapter.onPrimaryAction.invoke();
                return unit;
            default:
                Intrinsics.q("this$0", participantsAdapter);
                participantsAdapter.onSecondaryAction.invoke();
                return unit;
        }
    }
}
