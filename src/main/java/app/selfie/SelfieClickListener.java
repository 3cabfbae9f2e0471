/*
 * Handles every click on the selfie screen, with one listener class shared by several buttons and
 * the action code picking the behaviour. Codes 0 and 4 go back, 1 takes a picture, 2 inverts a
 * boolean in the view model, 3 swaps cameras, 5 uploads to the timeline and any other code shares
 * with other apps. The upload and share paths both log an analytics event with the selected
 * overlay's name. They then reuse the last saved Uri, or first save the overlay bitmap and let
 * SelfieCallback post the new Uri.
 */
package app.selfie;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import nu.veldezo.event_core.data.model.SelfieOverlay;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class SelfieClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 5 have their own behaviour and every other value
     * shares the picture.
     */
    public final int action;
    public final SelfieFragment fragment;

    public SelfieClickListener(SelfieFragment selfieFragment, int action) {
        this.action = action;
        this.fragment = selfieFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelfieFragment selfieFragment = this.fragment;
        boolean toggled = false;
        switch (this.action) {
            case 0:
                kotlin.reflect.KProperty[] properties = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                selfieFragment.handleBack();
                return;
            case 1:
                kotlin.reflect.KProperty[] properties2 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                // Without camera permission the click does nothing at all, not even showing the
                // loading overlay.
                if (selfieFragment.hasCameraPermission()) {
                    // Clearing the old Uri makes a later share or upload save the new picture,
                    // because those paths reuse savedUri whenever it is set.
                    selfieFragment.getViewModel().savedUri = null;
                    View view2 = selfieFragment.getBinding().loadingOverlay;
                    je.d_2.p("loadingOverlay", view2);
                    // Shows the loading overlay before the capture starts; nothing in this
                    // listener hides it again.
                    view2.setVisibility(0);
                    SelfieCameraController cameraController = selfieFragment.getCameraController();
                    SelfieFragmentCallback resultHandler = new SelfieFragmentCallback(selfieFragment, 7);
                    SelfieFragmentFactory doneHandler = new SelfieFragmentFactory(selfieFragment, 1);
                    cameraController.getClass();
                    Executor executor = (Executor) cameraController.executor.getValue();
                    CaptureCallback captureCallback = new CaptureCallback(cameraController, resultHandler, doneHandler);
                    // The capture callback is built with the controller, the result handler (code
                    // 7) and the done handler, and runs on the executor the controller holds.
                    cameraController.imageCapture.takePicture(executor, captureCallback);
                    return;
                }
                return;
            case 2:
                kotlin.reflect.KProperty[] properties3 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                MutableLiveData liveData = selfieFragment.getViewModel().toggleState;
                // A missing value counts as false, so the first click stores true and each later
                // click inverts the stored value.
                Boolean bool = (Boolean) liveData.getValue();
                if (bool != null) {
                    toggled = bool.booleanValue();
                }
                liveData.setValue(!toggled);
                return;
            case 3:
                kotlin.reflect.KProperty[] properties4 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                SelfieCameraController cameraController = selfieFragment.getCameraController();
                CameraSelection cameraSelection = cameraController.cameraSelector;
                // switch between the front and the back camera
                CameraSelection newSelection = FrontCameraSelector.frontCamera;
                // Only a front selection switches to the back camera; any other current selection,
                // back included, switches to the front one.
                if (je.d_2.h(cameraSelection, newSelection)) {
                    newSelection = BackCameraSelector.backCamera;
                }
                cameraController.cameraSelector = newSelection;
                // The selector is assigned before bindCamera so the rebinding uses the new camera.
                cameraController.bindCamera();
                return;
            case 4:
                kotlin.reflect.KProperty[] properties5 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                selfieFragment.handleBack();
                return;
            case 5:
                kotlin.reflect.KProperty[] properties6 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                SelfieViewModel viewModel = selfieFragment.getViewModel();
                SelfieOverlay selfieOverlay = viewModel.selectedOverlay;
                SelfieSender selfieSender = viewModel.analytics;
                selfieSender.getClass();
                // Logs the timeline share click with the overlay's name, or with null when no
                // overlay is selected.
                selfieSender.sender.track(new AnalyticsEvent("selfie_click_share_on_timeline", new EventParams(selfieOverlay != null ? selfieOverlay.name : null)));
                Uri uri = viewModel.savedUri;
                // A Uri from an earlier save is reused; otherwise the current overlay bitmap is
                // saved first and SelfieCallback code 1 posts the new Uri to uploadUri.
                if (uri != null) {
                    viewModel.uploadUri.setValue(uri);
                    return;
                } else {
                    viewModel.saveBitmap((Bitmap) viewModel.getMutableSelfieOverlay().getValue(), new SelfieCallback(viewModel, 1));
                    return;
                }
            default:
                kotlin.reflect.KProperty[] properties7 = SelfieFragment.$$delegatedProperties;
                je.d_2.q("this$0", selfieFragment);
                SelfieViewModel viewModel2 = selfieFragment.getViewModel();
                SelfieOverlay selfieOverlay2 = viewModel2.selectedOverlay;
                SelfieSender selfieSender2 = viewModel2.analytics;
                selfieSender2.getClass();
                selfieSender2.sender.track(new AnalyticsEvent("selfie_click_share_with_friends", new EventParams(selfieOverlay2 != null ? selfieOverlay2.name : null)));
                Uri uri2 = viewModel2.savedUri;
                // Same reuse rule as the upload path, but a fresh save goes through SelfieCallback
                // code 0, which posts to shareUri.
                if (uri2 != null) {
                    viewModel2.shareUri.setValue(uri2);
                    return;
                } else {
                    viewModel2.saveBitmap((Bitmap) viewModel2.getMutableSelfieOverlay().getValue(), new SelfieCallback(viewModel2, 0));
                    return;
                }
        }
    }
}
