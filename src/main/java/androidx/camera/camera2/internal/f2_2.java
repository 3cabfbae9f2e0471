/*
 * Runnable that calls a() on its b0_2 target when the kind is 1, and b() for every other kind, so
 * a single class carries either action chosen at construction.
 */
package androidx.camera.camera2.internal;

public final class f2_2 implements Runnable {
    public final int a;

    public final androidx.camera.core.impl.b0_2 b;

    public f2_2(androidx.camera.core.impl.b0_2 target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        androidx.camera.core.impl.b0_2 target = this.b;
        switch (kind) {
            case 1:
                target.a();
                break;
            // Kind 0, and any kind other than 1, ends here.
            default:
                target.b();
                break;
        }
    }
}
