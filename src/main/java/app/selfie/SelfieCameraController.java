package app.selfie;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;


import app.factory.LazyFactory;

import je.CoreUtils;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;

import kotlin.Lazy;

import qb.BindCameraRunnable;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Drives the selfie camera: it starts the shared camera provider, then binds the camera on the
 * controller's own executor. It starts on the front camera.
 */
public final class SelfieCameraController {
    public final Fragment fragment;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final Function1 onCameraReady;
    public ProcessCameraProvider cameraProvider;
    public final Lazy executor;
    public LifecycleCamera camera;
    public CameraSelection cameraSelector;
    public final ImageCapture imageCapture;
    /** The still capture use case, bound next to the preview. */
    public final ImageCapture extraUseCase;
    /** The same callback as onCameraReady, told the camera once it is bound. */
    public final Function1 onCameraBound;

    public SelfieCameraController(SelfieFragment fragment, LifecycleOwner lifecycleOwner, PreviewView previewView, SelfieFragmentCallback valueCallback) {
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.onCameraReady = valueCallback;

        // Created lazily, so no executor exists until the first bind asks for one.
        executor = kotlin.LazyKt.lazy(new LazyFactory(1, this));
        cameraSelector = FrontCameraSelector.frontCamera;

        // Still capture is fixed at 1024 x 1024 before build; options inserted after build do not
        // reach the built capture.
        ImageCapture.Builder builder = new ImageCapture.Builder();
        Size size = new Size(1024, 1024);
        androidx.camera.core.impl.Config.Option<Size> resolutionOption = androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION;
        builder.getMutableConfig().insertOption(resolutionOption, size);
        imageCapture = builder.build();
        extraUseCase = imageCapture;
        onCameraBound = onCameraReady;
    }

    /** Builds the fragment's controller on its camera view, as SelfieFragmentFactory kind 0 does. */
    public static SelfieCameraController create(SelfieFragment fragment) {
        return (SelfieCameraController) new SelfieFragmentFactory(fragment, 0).invoke();
    }

    /**
     * Takes a still picture; the bitmap goes to the fragment's capture handler, and a failure hides
     * the loading overlay and reports the error, as SelfieFragmentFactory kind 1 does.
     */
    public final void capture() {
        imageCapture.takePicture((Executor) executor.getValue(), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(androidx.camera.core.ImageProxy image) {
                android.graphics.Bitmap bitmap = image.toBitmap();
                image.close();
                new SelfieFragmentCallback((SelfieFragment) fragment, 7).invoke(bitmap);
            }

            @Override
            public void onError(androidx.camera.core.ImageCaptureException exception) {
                fragment.requireActivity().runOnUiThread(() -> new SelfieFragmentFactory((SelfieFragment) fragment, 1).invoke());
            }
        });
    }

    /**
     * The selfie screen's main action: capture takes a picture, otherwise the screen is left.
     * onDone, when given, runs after the action has started.
     */
    public final void action(boolean capture, kotlin.jvm.functions.Function0 onDone) {
        if (capture) {
            capture();
        } else {
            androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }

    /** Opens the system share sheet for the saved picture at uri. */
    public final void share(android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /** Starts the camera preview; the same as bindCamera. */
    public final void start() {
        bindCamera();
    }

    /**
     * May be called more than once, for example after a preview is dismissed. Initialisation is
     * shared, but every call adds a new listener for the bind step.
     */
    public final void bindCamera() {
        Context requireContext = fragment.requireContext();
        CoreUtils.checkNotNullExpressionValue("requireContext(...)", requireContext);
        // Lazily start provider initialization once, shared by all callers
        // The provider is ready once its future is done, and the bind step then runs on the
        // controller's executor.
        final com.google.common.util.concurrent.ListenableFuture transform = ProcessCameraProvider.getInstance(requireContext);
        transform.addListener(new BindCameraRunnable(transform, 24, this), (Executor) executor.getValue());
    }
}
