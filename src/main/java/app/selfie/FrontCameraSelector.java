/*
 * Wraps CameraX's default front-camera selector in one shared CameraSelection;
 * SelfieCameraController starts with this instance as its selector.
 */
package app.selfie;

import androidx.camera.core.CameraSelector;

import je.CoreUtils;

public final class FrontCameraSelector extends CameraSelection {
    public static final FrontCameraSelector frontCamera;

    static {
        // Set once in the static block, on first use of the class.
        CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        CoreUtils.checkNotNullExpressionValue("DEFAULT_FRONT_CAMERA", cameraSelector);
        frontCamera = new FrontCameraSelector(cameraSelector);
    }

    public FrontCameraSelector(CameraSelector cameraSelector) {
        super(cameraSelector);
    }
}
