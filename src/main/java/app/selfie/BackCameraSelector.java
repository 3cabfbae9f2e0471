/*
 * Wraps CameraX's default back-camera selector in one shared CameraSelection instance, built once
 * in the static initializer.
 */
package app.selfie;

import androidx.camera.core.CameraSelector;

import je.CoreUtils;

public final class BackCameraSelector extends CameraSelection {
    public static final BackCameraSelector backCamera;

    static {
        // The static block runs once, on first use of the class, so backCamera is set before any
        // reader sees it.
        CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        CoreUtils.checkNotNullExpressionValue("DEFAULT_BACK_CAMERA", cameraSelector);
        backCamera = new BackCameraSelector(cameraSelector);
    }

    public BackCameraSelector(CameraSelector cameraSelector) {
        super(cameraSelector);
    }
}
