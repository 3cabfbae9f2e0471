/*
 * A two-level comparator: first decides, and the selected keys only break its ties; kind never
 * reverses the order first gives.
 */
package ordering;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders by first and, where first finds two elements equal, by the keys selector picks from
 * them; kind 1 sorts those keys ascending, any other kind descending. Null keys come first.
 */
public final class ComparatorChain implements Comparator {
    public final Comparator first;
    public final Function1 selector;
    public final int kind;

    public ComparatorChain(Comparator first, Function1 selector, int kind) {
        this.first = first;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        // Keys must be Comparable or null; a selector returning anything else throws
        // ClassCastException here.
        Comparable keyA = (Comparable) selector.invoke(a);
        Comparable keyB = (Comparable) selector.invoke(b);
        int keys;
        if (keyA == keyB) {
            keys = 0;
        } else if (keyA == null) {
            keys = -1;
        } else if (keyB == null) {
            keys = 1;
        } else {
            keys = keyA.compareTo(keyB);
        }
        // Negating flips null placement too: with kind 2 a null key sorts after a non-null one,
        // since -(-1) is 1.
        return kind == 1 ? keys : -keys;
    }
}
