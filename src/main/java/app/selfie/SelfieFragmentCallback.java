/*
 * Bundles several selfie-screen reactions in one Function1, picked by caseIndex. Case 0 moves the
 * overlay pager, 1 posts the participant id to the view model, 2 shows or hides the loading
 * overlay, 3 switches the torch, 4 loads overlays into both adapters, 5 shows or drops a captured
 * preview, 6 reacts to a bound camera, and any other index processes a captured bitmap. The
 * argument is cast to whatever the case expects, so a mismatched pairing throws
 * ClassCastException. Every case returns Unit.
 */
package app.selfie;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ScrollView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import je.CoreUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.SelfieOverlay;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class SelfieFragmentCallback implements Function1 {
    /**
     * Chooses the branch in invoke: SelfieCameraController uses 7 for capture results, and
     * SelfieFragmentFactory uses 6 for the camera-ready callback.
     */
    public final int caseIndex;
    public final SelfieFragment fragment;

    public SelfieFragmentCallback(SelfieFragment selfieFragment, int i) {
        this.caseIndex = i;
        this.fragment = selfieFragment;
    }

    @Override // cm.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SelfieFragment fragment = this.fragment;

        switch (caseIndex) {
            case 0:
                int i = (Integer) obj;
                KProperty[] selfieFragmentClasses = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                // Skips setCurrentItem when the pager is already on that index, so repeating the
                // same index causes no pager update.
                if (i != fragment.getBinding45().overlayPager.getCurrentItem()) {
                    fragment.getBinding45().overlayPager.setCurrentItem(i);
                }
                break;
            case 1:
                Profile profile = (Profile) obj;
                KProperty[] selfieFragmentClasses2 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                SelfieViewModel profileViewModel = fragment.getViewModel();
                // Stays null when there is no profile or it has no participant, and that null is
                // still posted.
                Long participantId = null;
                if (profile != null) {
                    Participant profileParticipant = profile.participant;
                    if (profileParticipant != null) {
                        participantId = profileParticipant.id;
                    }
                }
                profileViewModel.mutableOverlayUrl.setValue(participantId);
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] selfieFragmentClasses3 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                View loadingOverlay = fragment.getBinding45().loadingOverlay;
                CoreUtils.checkNotNullExpressionValue("loadingOverlay", loadingOverlay);
                // true shows the overlay; false hides it with GONE so it takes no space.
                loadingOverlay.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            case 3:
                Boolean bool2 = (Boolean) obj;
                KProperty[] selfieFragmentClasses4 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                SelfieCameraController cameraController = fragment.getCameraController();
                // A null Boolean is rejected here, before it is unboxed.
                CoreUtils.checkNotNull(bool2);
                boolean torchEnabled = bool2;
                LifecycleCamera camera = cameraController.camera;
                // With no bound camera yet, or no control object, only the button icon changes and
                // the torch itself is left as it was.
                if (camera != null) {
                    androidx.camera.core.CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.enableTorch(torchEnabled);
                    }
                }
                // The torch on shows ic_flashlight_off, and off shows ic_flashlight_on.
                fragment.getBinding45().buttonToggleTorch.setImageResource(bool2.booleanValue() ? R.drawable.ic_flashlight_off : R.drawable.ic_flashlight_on);
                break;
            case 4:
                Pair overlaysAndParticipant = (Pair) obj;
                KProperty[] selfieFragmentClasses5 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                List overlays = (List) overlaysAndParticipant.getFirst();
                Participant participant = (Participant) overlaysAndParticipant.getSecond();
                // A null list becomes the empty list, so both adapters are cleared rather than
                // left as they were.
                if (overlays == null) {
                    overlays = EmptyList.INSTANCE;
                }
                OverlayAdapter pagerAdapter = fragment.pagerAdapter;
                // The participant is set before submitList so rows bound from the new list draw
                // with it.
                pagerAdapter.participant = participant;
                pagerAdapter.submitList(overlays);
                List nameOverlays = overlays;

                // nameOverlays is the same list as overlays, so the name strip gets the same items
                // as the pager.
                if (nameOverlays == null) {
                    nameOverlays = EmptyList.INSTANCE;
                }
                OverlayNameAdapter overlayNameAdapter = fragment.overlayAdapter;
                overlayNameAdapter.getClass();
                // The name adapter's list is replaced in place and fully redrawn, with no diffing
                // as the pager adapter does.
                overlayNameAdapter.overlays.clear();
                overlayNameAdapter.overlays.addAll(nameOverlays);
                overlayNameAdapter.notifyDataSetChanged();
                View overlayRecycler = fragment.getBinding45().overlayRecycler;
                CoreUtils.checkNotNullExpressionValue("overlayRecycler", overlayRecycler);
                // The name strip is made visible once overlays arrive, even when the list is
                // empty.
                overlayRecycler.setVisibility(View.VISIBLE);
                break;
            case 5:
                Bitmap bitmap = (Bitmap) obj;
                KProperty[] selfieFragmentClasses6 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                // A bitmap means show the captured preview and release the camera with unbindAll;
                // null means return to live capture, rebinding only when permission is granted,
                // and hide the preview.
                if (bitmap != null) {
                    fragment.getBinding45().previewLayout.previewImage.setImageBitmap(bitmap);
                    View halfFrame = (ScrollView) fragment.getBinding45().previewLayout.scrollRoot;
                    CoreUtils.checkNotNullExpressionValue("getRoot(...)", halfFrame);
                    halfFrame.setVisibility(View.VISIBLE);
                    ProcessCameraProvider cameraProvider = fragment.getCameraController().cameraProvider;
                    // The controller starts with no provider, so there may be nothing to unbind
                    // yet.
                    if (cameraProvider != null) {
                        cameraProvider.unbindAll();
                    }
                } else {
                    if (fragment.hasCameraPermission()) {
                        fragment.getCameraController().bindCamera();
                    }
                    View halfFrame = (ScrollView) fragment.getBinding45().previewLayout.scrollRoot;
                    CoreUtils.checkNotNullExpressionValue("getRoot(...)", halfFrame);
                    halfFrame.setVisibility(View.GONE);
                }
                break;
            case 6:
                androidx.camera.core.Camera cameraInfo = (androidx.camera.core.Camera) obj;
                KProperty[] selfieFragmentClasses7 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                CoreUtils.checkNotNullParameter("it", cameraInfo);
                // A bound camera clears the view model's saving flag.
                fragment.getViewModel().mutableSaving.setValue(Boolean.FALSE);
                View torch = fragment.getBinding45().buttonToggleTorch;
                CoreUtils.checkNotNullExpressionValue("buttonToggleTorch", torch);
                // The torch button appears only when the bound camera reports a flash unit; a lens
                // without one hides it.
                torch.setVisibility(cameraInfo.getCameraInfo().hasFlashUnit() ? View.VISIBLE : View.GONE);
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                KProperty[] selfieFragmentClasses8 = SelfieFragment.classes;
                CoreUtils.checkNotNullParameter("this$0", fragment);
                // The capture is processed with the lens selector and selected overlay read at
                // this moment, so a later change to either does not affect this picture.
                CoreUtils.checkNotNullParameter("bitmap", bitmap2);
                SelfieViewModel viewModel = fragment.getViewModel();
                Context requireContext = fragment.requireContext();
                CoreUtils.checkNotNullExpressionValue("requireContext(...)", requireContext);
                CameraSelection cameraSelector = fragment.getCameraController().cameraSelector;
                CoreUtils.checkNotNullParameter("camera", cameraSelector);
                SelfieOverlay selectedOverlay = viewModel.selectedOverlay;
                // Builds a ProcessSelfieCoroutine from these values and hands it on together with
                // the view model.
                com.bumptech.glide.e_2.Z(androidx.lifecycle.v1.N(viewModel), null, null, new ProcessSelfieCoroutine(viewModel, bitmap2, cameraSelector, requireContext, selectedOverlay, null), 3);
                break;
        }
        return unit;
    }
}
