/*
 * Sorts a mutable list in place by a comparator.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** In-place sorting of the Kotlin collections library, under the name the chat view model calls. */
public final class ListSorting {
    private ListSorting() {
    }

    /** Sorts the list in place by the comparator (stable). */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Equal elements keep their order, and a list of fewer than two elements is left
        // untouched.
        CollectionsKt.sortWith(list, comparator);
    }
}
