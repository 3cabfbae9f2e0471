/*
 * Static list helpers for Java callers, each a direct call into the Kotlin standard library, with
 * no state of their own.
 */
package yd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers under one shrunk name; each hands on to the Kotlin collections function it stands
 * for.
 */
public final class e_2 {
    private e_2() {
    }

    /** Index of the last element, -1 for an empty list. */
    public static int t(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> w(T element) {
        // w builds a one-element read-only list; x does the same for any number of elements, and c
        // gives a mutable ArrayList instead.
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A new list to fill; g turns it into the finished read-only list. */
    public static <E> List<E> o() {
        return CollectionsKt.createListBuilder();
    }

    /**
     * g expects the list that o returned; after g, adding to that list throws.
     */
    public static <E> List<E> g(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** Throws the error for an index that overflowed Int. */
    public static void I() {
        CollectionsKt.throwIndexOverflow();
    }
}
