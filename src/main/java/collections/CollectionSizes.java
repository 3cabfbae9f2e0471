/*
 * Gives a capacity hint for a collection to be built from an iterable.
 */
package collections;

import kotlin.collections.CollectionsKt;

/** Size helpers of the Kotlin collections library, under the name the chat view model calls. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or 10 for any other iterable (kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        // A List of 3 gives 3; an iterable that is not a Collection gives 10, however many
        // elements it yields.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
