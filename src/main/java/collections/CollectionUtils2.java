/*
 * Forwards list and iterable operations to Kotlin's collection runtime so Java can call them with
 * plain arguments. List results are new lists, and only sortWith changes its argument. join and
 * joinWith are the same call as joinToString, which fills in Kotlin's defaults for null arguments.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List and iterable helpers of the Kotlin collections runtime (kotlin.collections.CollectionsKt),
 * in the forms the compiled code calls them.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> drop(Iterable<? extends T> iterable, int n) {
        // An n of 0 gives a copy of every element, an n past the end gives an empty list, and a
        // negative n throws IllegalArgumentException.
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** Throws NoSuchElementException for an empty list. */
    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** Throws NoSuchElementException for an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Any index outside 0 until size, negatives included, gives null rather than throwing:
        // index 3 on a list of 3 gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> plus(Iterable<? extends T> first, Iterable<? extends T> second) {
        // The elements of first come before those of second, and neither input changes.
        return CollectionsKt.plus(first, second);
    }

    /** Sorts the list in place. */
    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Equal elements keep their order; the list must be mutable, and an unmodifiable list of
        // two or more elements throws UnsupportedOperationException.
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The elements paired with their positions, read lazily (kotlin's withIndex). */
    public static <T> kotlin.collections.IndexingIterable<T> withIndex(Iterable<? extends T> iterable) {
        // A new iterator is requested on every pass, so the result can be walked again whenever
        // iterable can; indexes start at 0, so [a, b] gives (0, a) then (1, b).
        return new kotlin.collections.IndexingIterable<>(() -> (java.util.Iterator<T>) iterable.iterator());
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * The elements as text joined by separator. A null prefix, postfix or transform takes Kotlin's
     * default (no prefix or postfix, String.valueOf of each element); mask is the compiler's
     * record of which arguments were left out and adds nothing beyond the nulls.
     */
    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // A null separator becomes Kotlin's default ", "; limit -1 means no truncation, so the
        // "..." text is never used. Example: [1, 2] with separator "-" and the other arguments
        // null gives "1-2".
        return CollectionsKt.joinToString(iterable, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static <T> String joinWith(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
