/*
 * Stores the constructor's value once, in a final public field that subclasses and callers read.
 */
package androidx.camera.core.impl;

/**
 * Base of camera2's e_2: keeps the one value its subclass passes up (e_2 passes null).
 */
public abstract class k_2 {
    public final Object a;

    protected k_2(Object value) {
        this.a = value;
    }
}
