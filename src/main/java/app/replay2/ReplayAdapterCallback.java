package app.replay2;

import cm.k_2;

import ko.h1_2;

import pl.p_2;

/**
 * One callback type serves two roles chosen by kind: 0 records a started job on the adapter, any
 * other value turns an adapter position into an item click.
 */
public final class ReplayAdapterCallback implements k_2 {
    public final int kind;
    public final ReplayPassingAdapter adapter;

    public ReplayAdapterCallback(ReplayPassingAdapter replayPassingAdapter, int kind) {
        this.kind = kind;
        this.adapter = replayPassingAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        p_2 unit = p_2.a;
        int which = this.kind;
        ReplayPassingAdapter replayPassingAdapter = this.adapter;
        switch (which) {
            case 0:
                // remember the started job so it can be cancelled when the list is detached
                replayPassingAdapter.pendingJobs.add((h1_2) obj);
                return unit;
            default:
                // The argument must be a boxed Integer position, otherwise the cast throws.
                int position = (Integer) obj;
                Object item = replayPassingAdapter.p(position);
                replayPassingAdapter.onItemClick.invoke(item);
                return unit;
        }
    }
}
