/*
 * A single no-argument hook with no result, so it reports only through side effects.
 */
package androidx.camera.core;

/**
 * Target of camera2's e3_2 runnable, which calls c() each time it runs.
 */
public interface p0_2 {
    void c();
}
