/*
 * Gives Java callers Kotlin's collection functions; each one builds a new collection and leaves
 * its input as it was.
 */
package collections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection extensions in the form Java callers use.
 */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    /** A new list of the elements in the order comparator gives. */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Kotlin's sortedWith is stable, so elements the comparator calls equal keep their input
        // order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** A new list of the non-null elements, in order. */
    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> iterable) {
        // filterNotNullTo returns the very ArrayList passed in, so this cast always holds.
        return (ArrayList<T>) CollectionsKt.filterNotNullTo(iterable, new ArrayList<T>());
    }

    /** A new mutable set of the elements, keeping their first-seen order. */
    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        // The LinkedHashSet drops repeats, and each element's first occurrence fixes its place:
        // [b, a, b] becomes [b, a].
        return (Set<T>) CollectionsKt.toCollection(iterable, new LinkedHashSet<T>());
    }
}
