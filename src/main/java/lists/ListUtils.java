/*
 * Gives Java code static access to Kotlin standard-library list functions, many under several
 * names. It covers read-only lists from one element or from varargs, a fixed-size array view,
 * ListBuilder creation and finishing, and the last index. Every alias in a group calls the same
 * library function, so the aliases are interchangeable.
 */
package lists;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * List helpers of the Kotlin collections runtime under the names the code calls them by: read-only
 * lists from elements or arrays, list builders and their finished lists, and the last index.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Read-only list holding just element. */
    public static List listOf(Object element) {
        // Java overload resolution picks this method for any single argument, an Object[]
        // included, so an array passed alone becomes one element; use asList or listOfItems to
        // spread it.
        return CollectionsKt.listOf(element);
    }

    /** Read-only list of the elements (empty list for none). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Has no single-argument overload beside it, so an array passed alone is spread into its
     * elements.
     */
    public static List listOfItems(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List wrap(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List toList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List toItems(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** Fixed-size list view backed by the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** An empty mutable list to be filled and then finished with build. */
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder createList() {
        return new ListBuilder();
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder newMutableList() {
        return new ListBuilder();
    }

    /** Marks a builder read-only and returns it as the finished list. */
    public static ListBuilder build(List builder) {
        // builder has to be a ListBuilder made by one of the factories above, because the
        // library's build step treats it as one.
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static List toImmutableList(List builder) {
        return CollectionsKt.build(builder);
    }

    public static ListBuilder immutableCopy(List builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        // Size minus one: a list of 3 gives 2.
        return CollectionsKt.getLastIndex(list);
    }

    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int lastIndexOfItem(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Throws the ArithmeticException for an index that overflowed Int. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
