/*
 * Implements both the Task callback and the barcode callback in one class, and casts target to the
 * type the called callback needs.
 */
package androidx.camera.camera2.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.concurrent.CountDownLatch;

import nu.veldezo.event_core.feature.qr.ScanQrFragment;

/**
 * Two callbacks under one shrunk name; kind picks the one an instance runs. Kind 0 releases the
 * CountDownLatch in target when a task completes; kind 1 hands a decoded QR code to the
 * ScanQrFragment in target.
 */
public final class m1_2 implements OnCompleteListener, BarcodeCallback {
    public final int kind;
    public final Object target;
    /** The same object as target, for code that reads it under this name. */
    public final Object b;

    public m1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // b and target always hold the same reference.
        this.b = target;
    }

    /**
     * Counts the latch down once per completed task, whether or not the task succeeded. An
     * instance whose target is not a CountDownLatch throws here.
     */
    @Override
    public final void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A null result passes null text to the fragment instead of failing.
     */
    @Override
    public final void barcodeResult(BarcodeResult result) {
        ((ScanQrFragment) this.target).onQrDecoded(result == null ? null : result.getText());
    }
}
