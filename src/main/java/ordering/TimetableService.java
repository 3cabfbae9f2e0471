/*
 * Wraps another comparator and settles nulls before it is called, so comparator only ever sees two
 * non-null elements.
 */
package ordering;

import java.util.Comparator;

/**
 * Makes comparator safe for null elements: kind 1 puts them after all others, any other kind
 * before them.
 */
public final class TimetableService implements Comparator {
    public final Comparator comparator;
    public final int kind;

    public TimetableService(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Identical references, two nulls included, compare equal without calling comparator; e.g.
        // with kind 1, compare(null, x) is 1, so null sorts last.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return kind == 1 ? 1 : -1;
        }
        if (b == null) {
            return kind == 1 ? -1 : 1;
        }
        return comparator.compare(a, b);
    }
}
