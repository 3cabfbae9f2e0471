/*
 * Base type holding the CameraX selector that picks which lens is used.
 */
package app.selfie;

import androidx.camera.core.CameraSelector;

public abstract class CameraSelection {
    public final CameraSelector selector;

    public CameraSelection(CameraSelector cameraSelector) {
        this.selector = cameraSelector;
    }
}
