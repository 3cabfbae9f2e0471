/*
 * Reads the number out of a packed TextUnit Long.
 */
package v3;

/** Reads packed TextUnit values (the unit in the high bits, the float value in the low bits). */
public final class k_2 {
    private k_2() {
    }

    /** The number of a packed TextUnit, without its unit. */
    public static float c(long packedTextUnit) {
        // Keeps the low 32 bits and reinterprets them as float bits. The unit in the high bits is
        // dropped.
        return Float.intBitsToFloat((int) (packedTextUnit & 0xffffffffL));
    }
}
