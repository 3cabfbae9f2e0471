/*
 * Abstract base whose constructor passes null to its k_2 superclass.
 */
package androidx.camera.camera2.internal;

public abstract class e_2 extends androidx.camera.core.impl.k_2 {
    protected e_2() {
        super(null);
    }
}
