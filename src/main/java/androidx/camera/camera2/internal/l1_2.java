/*
 * Reacts to each completed capture, for any kind other than 0, by submitting a torch-reset request
 * built from the session's current repeating capture settings. Kind 0 ignores completions. The
 * session lock is held while the session config is read and the request is issued, so both steps
 * see the same config.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.Logger;

import java.util.Collections;

public final class l1_2 extends CameraCaptureSession.CaptureCallback {
    public final int kind;
    public final CaptureSession captureSession;

    public l1_2(CaptureSession captureSession, int kind) {
        this.kind = kind;
        this.captureSession = captureSession;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest request, TotalCaptureResult result) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Object lock = this.captureSession.mSessionLock;
                CaptureSession session = this.captureSession;
                synchronized (lock) {
                    androidx.camera.core.impl.SessionConfig sessionConfig = session.mSessionConfig;
                    // With no session config there is no repeating config to build from, so the
                    // completion is ignored and nothing is sent.
                    if (sessionConfig != null) {
                        androidx.camera.core.impl.CaptureConfig repeatingConfig = sessionConfig.getRepeatingCaptureConfig();
                        Logger.d("CaptureSession", "Submit FLASH_MODE_OFF request");
                        CaptureSession session2 = this.captureSession;
                        // The reset request is issued as a one-element list through the same
                        // session that owns the lock.
                        session2.issueCaptureRequests(Collections.singletonList(new androidx.camera.camera2.internal.compat.workaround.TorchStateReset().createTorchResetRequest(repeatingConfig)));
                    }
                }
                return;
        }
    }
}
