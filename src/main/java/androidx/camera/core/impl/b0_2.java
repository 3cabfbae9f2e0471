/*
 * Two no-argument callbacks; the runnable holding this target chooses which one to run.
 */
package androidx.camera.core.impl;

/**
 * Target of camera2's f2_2 runnable: kind 1 runs a(), every other kind runs b().
 */
public interface b0_2 {
    void a();

    void b();
}
