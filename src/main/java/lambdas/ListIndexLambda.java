/*
 * Closes over a list and a kind; invoke turns its argument into an int index, fetches that element
 * first and only then switches on kind, so any other kind throws with the element in its message.
 */
package lambdas;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Per-index callback of a lazy list built from a list; kind picks what it answers for the index.
 * Kind 5 is the content type of a purchase option row: every row has the same layout, so all
 * share the null type (the index is still read, so an index outside the list fails here).
 */
public final class ListIndexLambda implements Function1 {
    public final List list;
    public final int kind;

    public ListIndexLambda(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number; anything else throws ClassCastException.
        Object item = this.list.get(((Number) obj).intValue());
        switch (this.kind) {
            case 5:
                return null;
            default:
                throw new IllegalArgumentException("Unknown list index callback kind " + this.kind + " for " + item);
        }
    }
}
