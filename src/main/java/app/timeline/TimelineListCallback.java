/*
 * Single-argument callback that serves four ParticipantsAdapter hooks, chosen by index. Indices 0
 * and 1 take a position, fetch the adapter's item there and pass it to onItemClick. Index 2 and
 * any other index take a coroutine Job and add it to the adapter's pendingJobs. Each pair of
 * branches runs identical code.
 */
package app.timeline;

import kotlin.jvm.functions.Function1;
import checks.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class TimelineListCallback implements Function1 {
    public final int index;
    public final ParticipantsAdapter adapter;

    public TimelineListCallback(ParticipantsAdapter participantsAdapter, int index) {
        this.index = index;
        this.adapter = participantsAdapter;
    }

    @Override // functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ParticipantsAdapter participantsAdapter = this.adapter;
        switch (index) {
            case 0:
                // The argument must be an Integer position, or the cast throws.
                int position = ((Integer) arg).intValue();
                Intrinsics.q("this$0", participantsAdapter);
                Object item = participantsAdapter.getItem(position);
                Intrinsics.p("getItem(...)", item);
                participantsAdapter.onItemClick.invoke(item);
                return unit;
            case 1:
                int position2 = ((Integer) arg).intValue();
                Intrinsics.q("this$0", participantsAdapter);
                Object item2 = participantsAdapter.getItem(position2);
                Intrinsics.p("getItem(...)", item2);
                participantsAdapter.onItemClick.invoke(item2);
                return unit;
            case 2:
                // The argument must be a Job here, or the cast throws.
                Job pendingJob = (Job) arg;
                Intrinsics.q("this$0", participantsAdapter);
                Intrinsics.q("it", pendingJob);
                // Jobs are only collected here; nothing in this class cancels or removes them.
                participantsAdapter.pendingJobs.add(pendingJob);
                return unit;
            default:
                Job pendingJob2 = (Job) arg;
                Intrinsics.q("this$0", participantsAdapter);
                Intrinsics.q("it", pendingJob2);
                participantsAdapter.pendingJobs.add(pendingJob2);
                return unit;
        }
    }
}
