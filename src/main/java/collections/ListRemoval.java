/*
 * Removes matching elements from a mutable list in place.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Removal helpers of the Kotlin collections library, under the name the chat view model calls. */
public final class ListRemoval {
    private ListRemoval() {
    }

    /** Removes every element the predicate accepts; true when any was removed. */
    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        // An empty list, or a predicate that matches nothing, gives false and leaves the list
        // unchanged.
        return CollectionsKt.removeAll(list, predicate);
    }
}
