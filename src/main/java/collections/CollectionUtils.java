/*
 * Forwards to Kotlin collection runtime functions; six of the methods are the same capacity lookup
 * under different names, each calling collectionSizeOrDefault with 10 as the default.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin collections runtime: the capacity to give a list built from an
 * iterable (its size when it is a Collection, else 10), the first element, and an int array.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Fits an initial capacity: a Set of 4 gives 4, and any iterable that is not a Collection
     * gives 10 regardless of its length.
     */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeHint(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int O(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** First element, or null when there is none. */
    public static Object firstOrNull(Iterable iterable) {
        // Works on any iterable and reads at most one element; an empty iterable gives null, and
        // so does one whose first element is null, so the two cases look the same.
        return CollectionsKt.firstOrNull(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        // Each element is unboxed as an Integer, so a null element throws NullPointerException and
        // any other type throws ClassCastException.
        return CollectionsKt.toIntArray(collection);
    }
}
