/*
 * Runnable that calls c() on the held p0_2 target each time it runs. The index is stored alongside
 * the target.
 */
package androidx.camera.camera2.internal;

public final class e3_2 implements Runnable {
    public final int a;
    public final androidx.camera.core.p0_2 b;

    public e3_2(androidx.camera.core.p0_2 target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.b.c();
    }
}
