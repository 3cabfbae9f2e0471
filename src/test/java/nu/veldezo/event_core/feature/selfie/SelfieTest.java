package nu.veldezo.event_core.feature.selfie;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Selfies from the timeline (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline.json");

    /**
     * Each test is a new start of the app, with a data folder of its own, but FileProvider keeps the
     * folders that it resolved for an authority once per process.
     */
    @org.junit.Before
    public void forgetFileProviderFolders() throws Exception {
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
    }

    /** The shown row of list whose text is text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHarness.visibleTexts(list));
    }

    /** Robolectric's camera service with one front camera, as the device's would list it. */
    static void addFrontCamera() {
        android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics sc = org.robolectric.shadow.api.Shadow.extract(c);
        sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        sc.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        sc.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270);
        sc.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
        sc.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* BLOB: JPEG */, new android.util.Size(1024, 1024))
                .addOutputSize(0x23 /* YUV_420_888 */, new android.util.Size(1024, 1024))
                .addOutputSize(0x22 /* IMPLEMENTATION_DEFINED: PRIVATE */, new android.util.Size(1024, 1024))
                .addOutputSize(0x21, new android.util.Size(320, 240)).addOutputSize(0x22, new android.util.Size(320, 240))
                .addOutputSize(0x23, new android.util.Size(320, 240)).build());
        android.hardware.camera2.CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager.class);
        Shadows.shadowOf(manager).addCamera("0", c);
    }

    @Test
    public void timelineSelfieButtonOpensTheSelfieCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();

        row(main.findViewById(R.id.eventsRecyclerView), "Take a selfie").performClick();
        AppHarness.idle(20);

        SelfieFragment selfie = (SelfieFragment) AppHarness.currentFragment(main);
        // the front camera is bound to the screen's preview and still capture
        assertTrue(selfie.getCameraController().camera != null);
        assertTrue(selfie.getCameraController().camera.isBound(selfie.getCameraController().imageCapture));
    }

    @Test
    public void backKeyLeavesTheSelfieCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        row(main.findViewById(R.id.eventsRecyclerView), "Take a selfie").performClick();
        AppHarness.idle(20);

        // the share prompt shows only once asked, so back leaves the camera
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.idle(5);

        assertTrue(AppHarness.navController(main).getCurrentDestination().getId() == R.id.timeline);
    }

    /** Opens the selfie camera from the timeline and takes a picture with the shutter; gives the screen. */
    static SelfieFragment takeSelfie(MainActivity main) throws InterruptedException {
        row(main.findViewById(R.id.eventsRecyclerView), "Take a selfie").performClick();
        AppHarness.idle(20);
        SelfieFragment selfie = (SelfieFragment) AppHarness.currentFragment(main);
        selfie.getBinding45().button.performClick();
        AppHarness.idle(20);
        // Robolectric's camera delivers no frames, so the taken picture is handed to the capture
        // handler that the controller's capture callback hands its bitmap to.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.RED);
        new app.selfie.SelfieFragmentCallback(selfie, 7).invoke(photo);
        return selfie;
    }

    @Test
    public void takenSelfieIsSavedAndShared() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        takeSelfie(main);
        android.content.Intent chooser = null;
        for (int i = 0; i < 50 && chooser == null; i++) {
            AppHarness.idle(5);
            chooser = Shadows.shadowOf(main).getNextStartedActivity();
        }

        // the saved selfie goes to the system share sheet as an image
        assertTrue(chooser != null && android.content.Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertTrue(send.getType(), "image/*".equals(send.getType()));
        // the app's file provider serves the photo saved in the cache's images folder
        byte[] jpeg = java.nio.file.Files.readAllBytes(new java.io.File(new java.io.File(main.getCacheDir(), "images"), uri.getLastPathSegment()).toPath());
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(saved.getWidth() == 64 && saved.getHeight() == 64);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void selfieSharedOnTheTimelineIsUploadedAndShownThere() throws Exception {
        // a phone creates the manifest's file provider, which serves the saved selfie for its upload
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = "com.mylaps.eventapp.ljubljanamarathon.fileprovider";
        provider.grantUriPermissions = true;
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(provider);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        SelfieFragment selfie = takeSelfie(main);
        for (int i = 0; i < 50 && selfie.getViewModel().savedUri == null; i++) {
            AppHarness.idle(5);
        }

        // the prompt that the shutter raised: the box ticked, continue shares the selfie on the timeline
        selfie.getBinding45().prompt.startCheckbox.performClick();
        selfie.getBinding45().prompt.continueButton.performClick();
        for (int i = 0; i < 50 && server.get().selfies(215).size() < 2; i++) {
            AppHarness.idle(5);
        }
        AppHarness.idle(20);
        AppHarness.frames();

        assertTrue(server.get().selfies(215).get(1).get("allowed_to_use").equals(Boolean.TRUE));
        // uploaded, the screen closes onto the timeline, which shows the new selfie beside the earlier one
        assertTrue(AppHarness.navController(main).getCurrentDestination().getId() == R.id.timeline);
        RecyclerView timeline = main.findViewById(R.id.pagingRecyclerView);
        int selfies = 0;
        for (int i = 0; i < timeline.getChildCount(); i++) {
            if (timeline.getChildViewHolder(timeline.getChildAt(i)) instanceof app.ui.list.ImageHolder) {
                selfies++;
            }
        }
        assertTrue("selfie updates shown: " + selfies, selfies == 2);
    }
}
