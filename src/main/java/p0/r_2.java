package p0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * Static helpers under one shrunk name: a LiveData map, an error throw and the packing of two
 * ints into one long offset.
 */
public final class r_2 {
    private r_2() {
    }

    /** A LiveData holding transform applied to each value of source. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData E(LiveData source, Function1 transform) {
        return Transformations.map(source, transform);
    }

    /** Always throws an IllegalStateException with message. */
    public static void O(String message) {
        throw new IllegalStateException(message);
    }

    /** x in the high 32 bits and y in the low 32 bits, as an integer offset is stored. */
    public static long h(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }
}
