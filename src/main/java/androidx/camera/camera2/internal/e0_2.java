/*
 * Holds a Source together with an integer index, both fixed at construction.
 */
package androidx.camera.camera2.internal;

import source.Source;

public final class e0_2 {
    public final int a;
    public final Source b;

    public e0_2(Source source, int index) {
        this.a = index;
        this.b = source;
    }
}
