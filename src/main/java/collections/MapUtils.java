/*
 * Builds Kotlin maps from pairs and copies existing maps; each result iterates in the order its
 * keys were first added.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers of the Kotlin collections runtime: maps from key-value pairs and mutable copies. */
public final class MapUtils {
    private MapUtils() {
    }

    /** Read-only map of the pairs in order; a later pair with the same key wins. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The same as mapOf, under the name the click dispatcher uses. */
    public static Map createMap(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static LinkedHashMap toLinkedMap(Pair[] pairs) {
        // The caller may change the returned map; a repeated key keeps the position it first took
        // but holds the last value given for it.
        return MapsKt.linkedMapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        // A repeated key keeps the last value, as in mapOf; an empty iterable gives an empty
        // read-only map.
        return MapsKt.toMap(pairs);
    }

    /** Mutable copy keeping the map's iteration order. */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
