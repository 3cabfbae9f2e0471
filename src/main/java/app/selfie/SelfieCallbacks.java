/*
 * Groups the camera controller with two selfie-screen callbacks, one taking a value and one taking
 * none; the constructor demands the concrete fragment callback types but stores them as plain
 * Function types.
 */
package app.selfie;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelfieCallbacks {
    public final SelfieCameraController cameraController;
    public final Function1 onCameraBound;
    public final Function0 onCameraUnavailable;

    public SelfieCallbacks(final SelfieCameraController cameraController, SelfieFragmentCallback onCameraBound, SelfieFragmentFactory onCameraUnavailable) {
        this.cameraController = cameraController;
        this.onCameraBound = onCameraBound;
        this.onCameraUnavailable = onCameraUnavailable;
    }
}
