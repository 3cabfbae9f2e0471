/*
 * Unpacks the two float coordinates of a packed offset; the int cast keeps only the low 32 bits,
 * so the signed shift for x is harmless.
 */
package geometry;

/**
 * The coordinates of a packed Compose Offset (x in the high 32 bits, y in the low 32 bits, each
 * as float bits), for Java code that holds the raw long.
 */
public final class Offsets {
    private Offsets() {
    }

    public static float x(long packedOffset) {
        return Float.intBitsToFloat((int) (packedOffset >> 32));
    }

    public static float y(long packedOffset) {
        return Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
    }
}
