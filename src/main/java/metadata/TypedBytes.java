/*
 * Holds a numeric type with its data bytes; the rawBytes argument is not stored.
 */
package metadata;

public final class TypedBytes {
    public final byte[] data;
    public final int type;

    public TypedBytes(int type, byte[] rawBytes, byte[] data) {
        this.data = data;
        this.type = type;
    }
}
