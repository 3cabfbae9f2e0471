/*
 * Runs as the listener of a ProcessCameraProvider future: first holds the future and second the
 * SelfieCameraController. run takes the provider out of the future, rebinds the camera and reports
 * it. The switch has only a default branch, so every kind value takes the bind path.
 */
package qb;

import java.util.concurrent.ExecutionException;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.selfie.SelfieCameraController;

/**
 * Listener on a finished camera-provider future; kind picks the step. 24 binds the selfie
 * controller's camera: the provider is stored on the controller, earlier bindings are dropped,
 * the preview and the still capture are bound to the controller's lifecycle with its camera
 * choice, and the bound camera is handed to the controller's ready callback.
 */
public final class BindCameraRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public BindCameraRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.google.common.util.concurrent.ListenableFuture providerFuture = (com.google.common.util.concurrent.ListenableFuture) this.first;
                SelfieCameraController controller = (SelfieCameraController) this.second;
                ProcessCameraProvider provider;
                try {
                    // The listener runs once the future is done, so get() does not wait.
                    provider = (ProcessCameraProvider) providerFuture.get();
                } catch (ExecutionException e) {
                    // Rethrows the future's own cause as an unchecked error, not the
                    // ExecutionException wrapper.
                    throw new IllegalStateException("Camera provider failed to initialise", e.getCause());
                } catch (InterruptedException e) {
                    // Catching the interruption cleared the thread's interrupt flag, so it is set
                    // again before failing.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
                // Stored on the controller before any of the bind steps can throw.
                controller.cameraProvider = provider;
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(controller.previewView.getSurfaceProvider());
                // A rebind after a dismissed preview replaces the earlier use cases.
                provider.unbindAll();
                // bindToLifecycle throws when the selector matches no camera; otherwise the use
                // cases start and stop with the owner's lifecycle.
                Camera camera = provider.bindToLifecycle(controller.lifecycleOwner, controller.cameraSelector.selector, preview, controller.imageCapture);
                // Only a LifecycleCamera is stored; any other Camera type leaves controller.camera
                // as it was, yet it still reaches onCameraReady.
                if (camera instanceof LifecycleCamera) {
                    controller.camera = (LifecycleCamera) camera;
                }
                controller.onCameraReady.invoke(camera);
                return;
            }
        }
    }
}
