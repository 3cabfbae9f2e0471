/*
 * Reads array elements without index exceptions.
 */
package collections;

/** Null-safe element access for arrays. */
public final class ArrayLookup {
    private ArrayLookup() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        // A negative index and array.length both give null; a null array still throws at
        // array.length.
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
