/*
 * Adapts a position callback to an item callback for a ListAdapter. The position is looked up in
 * the adapter's current list at click time, and the item found there is passed on.
 */
package app.replay2;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a click on a participant card, given as its adapter position, into a click on the item
 * the adapter shows there.
 */
public final class ParticipantActionListener implements Function1 {
    public final ListAdapter adapter;
    public final Function1 onItemClick;

    public ParticipantActionListener(ListAdapter adapter, Function1 onItemClick) {
        this.adapter = adapter;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer position, otherwise the cast throws.
        int position = (Integer) obj;
        // A position outside the current list throws from get.
        onItemClick.invoke(adapter.getCurrentList().get(position));
        return Unit.INSTANCE;
    }
}
