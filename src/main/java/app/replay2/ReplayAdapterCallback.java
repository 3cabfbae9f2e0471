/*
 * Routes calls from a replay list to ReplayPassingAdapter, chosen by kind. Kind 0 receives a
 * started Job and appends it to the adapter's pendingJobs, so detaching the adapter can cancel it.
 * Every other kind receives a list position and forwards that position's item to onItemClick.
 */
package app.replay2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class ReplayAdapterCallback implements Function1 {
    public final int kind;
    public final ReplayPassingAdapter adapter;

    public ReplayAdapterCallback(ReplayPassingAdapter replayPassingAdapter, int kind) {
        this.kind = kind;
        this.adapter = replayPassingAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        ReplayPassingAdapter replayPassingAdapter = this.adapter;
        switch (which) {
            case 0:
                // remember the started job so it can be cancelled when the list is detached
                replayPassingAdapter.pendingJobs.add((Job) obj);
                return unit;
            default:
                // A position outside getCurrentList makes the lookup throw, and an argument that
                // is not an Integer fails the cast.
                int position = (Integer) obj;
                Object item = replayPassingAdapter.getCurrentList().get(position);
                replayPassingAdapter.onItemClick.invoke(item);
                return unit;
        }
    }
}
