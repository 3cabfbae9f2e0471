/*
 * Click callback for ExploreHeaderAdapter: given an adapter position, it fetches the item at that
 * position from the adapter's current list and passes it to the adapter's onItemClick function,
 * then returns Unit. The kind field selects a switch branch, but both branches run identical
 * steps, so every kind value behaves the same.
 */
package app.explore;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CoroutineScopeHolder
        implements Function1 {
    public final int kind;
    public final ExploreHeaderAdapter fragment;

    public CoroutineScopeHolder(ExploreHeaderAdapter eventSource, int kind) {
        this.kind = kind;
        this.fragment = eventSource;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ExploreHeaderAdapter eventSource = this.fragment;
        switch (this.kind) {
            default: {
                // The argument must be an Integer position. Any other type throws
                // ClassCastException, and a position outside the current list fails in List.get.
                int position = (Integer)object;
                je.d_2.q("this$0", eventSource);
                Object item = eventSource.getCurrentList().get(position);
                je.d_2.p("getItem(...)", item);
                eventSource.onItemClick.invoke(item);
                return unit;
            }
            case 0: 
        }
        int position = (Integer)object;
        je.d_2.q("this$0", eventSource);
        Object item = eventSource.getCurrentList().get(position);
        je.d_2.p("getItem(...)", item);
        eventSource.onItemClick.invoke(item);
        return unit;
    }
}
