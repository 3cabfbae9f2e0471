/*
 * Adds every element of one iterable to a given collection.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Bulk adds of the Kotlin collections runtime, with the elements first. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** Adds every element of {@code elements} to {@code destination}; true when it changed. */
    public static boolean addAll(Iterable elements, Collection destination) {
        // With a Set as the destination, elements already present are skipped, and when all of
        // them were the result is false.
        return CollectionsKt.addAll(destination, elements);
    }
}
