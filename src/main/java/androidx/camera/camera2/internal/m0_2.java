/*
 * Drives an auto-exposure trigger step in the capture pipeline and can cancel it. a returns true
 * only when the mode value is 0. b either answers FALSE at once, when x0_2.b rejects the result
 * and mode, or marks the step as triggered and returns a future that yields TRUE. c undoes the
 * trigger, but only after b has taken the trigger path.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import diagnostics.ImageStore;

public final class m0_2 implements t0_2 {
    public final androidx.compose.ui.input.pointer.c_2 aeController;
    public final int aeMode;
    public final p_2 session;
    /**
     * Set by b only on the trigger path and read by c; it starts false, so calling c before any
     * trigger does nothing.
     */
    public boolean triggered = false;

    public m0_2(p_2 session, int aeMode, androidx.compose.ui.input.pointer.c_2 aeController) {
        this.session = session;
        this.aeMode = aeMode;
        this.aeController = aeController;
    }

    @Override
    public final boolean a() {
        return this.aeMode == 0;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture b(TotalCaptureResult totalCaptureResult) {
        if (!x0_2.b(totalCaptureResult, this.aeMode)) {
            return chains.FutureOps.immediate(Boolean.FALSE);
        }
        ImageStore.debug("Camera2CapturePipeline", "Trigger AE");
        this.triggered = true;
        chains.ChainedFuture chain = chains.ChainedFuture.from(futures.CallbackFutures.getFuture(new j_2(1, this)));
        // Kind 0 of l0_2 maps any value to TRUE, so the returned future ignores what the chained
        // future produces and yields TRUE once that future succeeds.
        l0_2 toTrue = new l0_2(0);
        androidx.camera.core.impl.utils.executor.a executor = androidx.camera.core.d_2.p();
        return chains.FutureOps.transform(chain, new chains.FunctionAdapter(toTrue), executor);
    }

    @Override
    public final void c() {
        if (this.triggered) {
            ImageStore.debug("Camera2CapturePipeline", "cancel TriggerAePreCapture");
            this.session.g.a(false, true);
            this.aeController.b = false;
        }
    }
}
