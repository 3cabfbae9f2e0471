/*
 * Bundles two no-argument actions for the selfie screen, picked by caseIndex. Case 0 builds the
 * SelfieCameraController on the fragment's view lifecycle and camera view, and any other index
 * handles a failed capture. SelfieCameraController.create uses kind 0, and capture's error path
 * runs kind 1 on the UI thread.
 */
package app.selfie;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import je.CoreUtils;

import kotlin.Unit;

import errors.ErrorReporter;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.shared.data.model.NetworkError;

public final class SelfieFragmentFactory implements Function0 {
    public final int caseIndex;
    public final SelfieFragment fragment;

    public SelfieFragmentFactory(SelfieFragment selfieFragment, int i) {
        this.caseIndex = i;
        this.fragment = selfieFragment;
    }

    @Override // cm.NoArgFunction
    public final Object invoke() {
        int i = caseIndex;
        SelfieFragment fragment = this.fragment;

        switch (i) {
            case 0:
                KProperty[] selfieFragmentClasses = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                // Uses the view lifecycle owner, not the fragment's own, so this must run only
                // while the fragment has a view; the controller reports a bound camera through
                // callback kind 6.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CoreUtils.checkNotNullExpressionValue("getViewLifecycleOwner(...)", viewLifecycleOwner);
                PreviewView cameraView = fragment.getBinding45().cameraView;
                CoreUtils.checkNotNullExpressionValue("cameraView", cameraView);
                return new SelfieCameraController(fragment, viewLifecycleOwner, cameraView, new SelfieFragmentCallback(fragment, 6));
            default:
                KProperty[] selfieFragmentClasses2 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                View loadingOverlay = fragment.getBinding45().loadingOverlay;
                CoreUtils.checkNotNullExpressionValue("loadingOverlay", loadingOverlay);
                // The loading overlay is hidden before reporting, so the screen is not left
                // showing it after a failed capture.
                loadingOverlay.setVisibility(View.GONE);
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                // Reported as a NetworkError carrying only a message; its other arguments are
                // null, null and 0.
                errorReporter.report(new NetworkError("Something went wrong when taking a picture.", null, null, 0));
                return Unit.INSTANCE;
        }
    }
}
