/*
 * Turns a CameraX capture result into a callback. On success, the image proxy is read into a
 * Bitmap, closed, rotated upright and passed to onCaptured. On error, onFailed is called with no
 * details. Both callbacks run on the executor that the capture was started with.
 */
package app.selfie;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Receives one picture taken by the selfie camera: a captured image is handed on as an upright
 * Bitmap, a failed capture only calls the failure handler.
 */
public final class CaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final SelfieCameraController controller;
    public final Function1 onCaptured;
    public final Function0 onFailed;

    public CaptureCallback(SelfieCameraController controller, Function1 onCaptured, Function0 onFailed) {
        this.controller = controller;
        this.onCaptured = onCaptured;
        this.onFailed = onFailed;
    }

    @Override
    public void onCaptureSuccess(ImageProxy image) {
        Bitmap bitmap;
        int rotation;
        try {
            // If reading throws, the finally block still closes the proxy, and the error
            // propagates without either callback being called.
            bitmap = image.toBitmap();
            rotation = image.getImageInfo().getRotationDegrees();
        } finally {
            // The proxy must be closed, or the camera stops delivering pictures.
            image.close();
        }
        // The sensor image is turned by the rotation the camera reports, so the picture is upright.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // A rotated, filtered copy is made. For 90 or 270 degrees the width and height swap,
            // so a 640x480 frame becomes 480x640.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        this.onCaptured.invoke(bitmap);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // The exception's details are dropped, so the handler only learns that the capture failed.
        this.onFailed.invoke();
    }
}
