/*
 * Holds three parsed values as public final fields.
 */
package androidx.camera.camera2.internal;

/** A parsed pssh atom: a is the version, b the scheme UUID, c the scheme data. */
public final class x1_2 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The constructor takes data before uuid, but stores uuid in b and data in c.
     */
    public x1_2(int version, byte[] data, java.util.UUID uuid) {
        this.a = version;
        this.b = uuid;
        this.c = data;
    }
}
