/*
 * Runnable that acts on one SurfaceEdge according to a kind fixed at construction; kind 1 and any
 * kind above 2 close the edge.
 */
package app.util4;

import androidx.camera.core.d_2;
import androidx.camera.core.processing.SurfaceEdge;

public final class DispatchTask implements Runnable {


    public final int kind;
    public final SurfaceEdge target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 does no work on the edge itself; it passes a kind-2 task for the same
                // edge to d_2.A().execute.
                d_2.A().execute(new DispatchTask(target, 2));
                break;
            case 1:
                target.close();
                break;
            case 2:
                // The check skips disconnecting an edge that is already closed.
                if (!target.isClosed()) {
                    target.disconnect();
                }
                break;
            default:
                target.close();
                break;
        }
    }

    public DispatchTask(SurfaceEdge target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
