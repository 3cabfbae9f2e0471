/*
 * Checks the selfie camera opened from the timeline: binding the front camera, leaving it with
 * back, saving and sharing a picture, uploading it to the timeline, the event's overlays and the
 * camera switch. Each test grants the camera permission and registers cameras with Robolectric's
 * camera service before MainActivity starts, and shoot completes CameraX's capture request itself
 * with a bitmap it draws. Caches kept per process are reset around each test: FileProvider's
 * folders before it and CameraX after it. The class rule serves timeline.json with two selfie
 * overlays put into event 215's empty list.
 */
package nu.veldezo.event_core.feature.selfie;

import static org.junit.Assert.assertEquals;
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

/**
 * Selfies from the timeline (data: src/test/resources/timeline.json, with event 215's two selfie
 * overlays: the participant's result, drawn by the app, and a frame picture).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieTest {

    /**
     * The replace needs the exact text "selfie_overlays": [] in timeline.json; if that text is
     * missing, the data is served with no overlays. The second overlay's picture is an inline data
     * URI, so no image has to be fetched.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(() -> java.nio.file.Files.readString(java.nio.file.Path.of("src/test/resources/timeline.json"))
            .replace("\"selfie_overlays\": []", "\"selfie_overlays\": [{\"name\": \"Result\", \"type\": \"tracx\", \"show_participant_info\": true}, "
                    + "{\"name\": \"Frame\", \"image_url\": \"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4//9/AwAJfAN+TrsbXQAAAABJRU5ErkJggg==\"}]"));

    /**
     * Each test is a new start of the app, with a data folder of its own, but FileProvider keeps the
     * folders that it resolved for an authority once per process.
     */
    @org.junit.Before
    public void forgetFileProviderFolders() throws Exception {
        // sCache is a private static field, so it is read with a null instance and cleared in
        // place.
        java.lang.reflect.Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
    }

    /** CameraX keeps the cameras that it found once per process; it is shut down so that each test finds its own. */
    @org.junit.After
    public void shutDownCameraX() throws Exception {
        com.google.common.util.concurrent.ListenableFuture<Void> shutdown = androidx.camera.lifecycle.ProcessCameraProvider.shutdown();
        // At most 50 idle rounds wait for the shutdown future; a shutdown still running after them
        // does not fail the test.
        for (int i = 0; i < 50 && !shutdown.isDone(); i++) {
            AppHarness.idle(1);
        }
    }

    /** The shown row of list whose text is text. */
    static View row(RecyclerView list, String text) {
        // Only laid-out rows are children, so a row scrolled out of view is not found and the test
        // fails with the list's texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHarness.visibleTexts(list));
    }

    /** Robolectric's camera service with one front camera, as the device's would list it. */
    static void addFrontCamera() {
        addCamera("0", android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
    }

    /** A camera with id and lens facing added to Robolectric's camera service, as the device's would list it. */
    static void addCamera(String id, int facing) {
        // The characteristics are built through Robolectric's shadow. Every camera gets the same
        // values except its lens facing, which is how the switch test tells the front camera from
        // the back one.
        android.hardware.camera2.CameraCharacteristics c = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics sc = org.robolectric.shadow.api.Shadow.extract(c);
        sc.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing);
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
        // Every test calls this before AppHarness.startMain, and shutDownCameraX lets the next
        // test's cameras be found again.
        Shadows.shadowOf(manager).addCamera(id, c);
    }

    @Test
    public void timelineSelfieButtonOpensTheSelfieCamera() throws Exception {
        // The permission is granted up front, as in every test, so the camera can bind without a
        // permission step.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();

        row(main.findViewById(R.id.eventsRecyclerView), "Take a selfie").performClick();
        AppHarness.idle(20);

        SelfieFragment selfie = (SelfieFragment) AppHarness.currentFragment(main);
        // the front camera is bound to the screen's preview and still capture
        assertTrue(selfie.getCameraController().camera != null);
        // isBound with the screen's imageCapture shows that still capture was bound to this
        // camera.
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
        // After back, the timeline must be the nav destination again, with no share prompt in the
        // way.
        AppHarness.idle(5);

        assertTrue(AppHarness.navController(main).getCurrentDestination().getId() == R.id.timeline);
    }

    /** Opens the selfie camera from the timeline's "Take a selfie" row; gives the screen. */
    static SelfieFragment openSelfie(MainActivity main) throws InterruptedException {
        row(main.findViewById(R.id.eventsRecyclerView), "Take a selfie").performClick();
        AppHarness.idle(20);
        return (SelfieFragment) AppHarness.currentFragment(main);
    }

    /** Opens the selfie camera from the timeline and takes a picture with the shutter; gives the screen. */
    static SelfieFragment takeSelfie(MainActivity main) throws Exception {
        SelfieFragment selfie = openSelfie(main);
        shoot(selfie);
        return selfie;
    }

    /** Takes a picture with the screen's shutter. */
    static void shoot(SelfieFragment selfie) throws Exception {
        // The shutter's tap starts the screen's capture, and the idle lets it reach
        // TakePictureManager, whose capturing request is completed below.
        selfie.getBinding45().button.performClick();
        AppHarness.idle(20);
        // Robolectric's camera delivers no frames, so the shutter's capture request is completed
        // with the picture that the device's camera would take.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.RED);
        // The proxies answer only the methods named: getRotationDegrees gives 0, toBitmap gives
        // the red 64 by 64 bitmap and getImageInfo gives info. Every other call returns null, so a
        // call that must return a primitive would throw.
        androidx.camera.core.ImageInfo info = (androidx.camera.core.ImageInfo) java.lang.reflect.Proxy.newProxyInstance(SelfieTest.class.getClassLoader(),
                new Class<?>[] {androidx.camera.core.ImageInfo.class}, (proxy, method, args) -> method.getName().equals("getRotationDegrees") ? 0 : null);
        androidx.camera.core.ImageProxy image = (androidx.camera.core.ImageProxy) java.lang.reflect.Proxy.newProxyInstance(SelfieTest.class.getClassLoader(),
                new Class<?>[] {androidx.camera.core.ImageProxy.class}, (proxy, method, args) -> method.getName().equals("toBitmap") ? photo
                        : method.getName().equals("getImageInfo") ? info : null);
        // getTakePictureManager is not public, so it is called by reflection on the screen's
        // ImageCapture.
        java.lang.reflect.Method manager = androidx.camera.core.ImageCapture.class.getDeclaredMethod("getTakePictureManager");
        manager.setAccessible(true);
        androidx.camera.core.imagecapture.TakePictureManager requests = (androidx.camera.core.imagecapture.TakePictureManager) manager.invoke(selfie.getCameraController().imageCapture);
        androidx.camera.core.imagecapture.RequestWithCallback request = requests.getCapturingRequest();
        // The three callbacks follow a capture's order: started, image captured, then the final
        // image.
        request.onCaptureStarted();
        request.onImageCaptured();
        request.onFinalResult(image);
        // the camera's own capture, which never ends here, fails once the camera closes: the request,
        // complete already, takes no more calls
        java.lang.reflect.Field aborted = androidx.camera.core.imagecapture.RequestWithCallback.class.getDeclaredField("mIsAborted");
        aborted.setAccessible(true);
        // mIsAborted is private, so it is set by reflection.
        aborted.set(request, true);
    }

    /** The picture (an image) that the system share sheet was last opened for, once it is. */
    static android.net.Uri sharedPicture(MainActivity main) throws InterruptedException {
        android.content.Intent chooser = null;
        // Polls at most 50 rounds. getNextStartedActivity takes the started intent off the queue,
        // so each call gives the next share, which the second-selfie test relies on.
        for (int i = 0; i < 50 && chooser == null; i++) {
            AppHarness.idle(5);
            chooser = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertTrue(chooser != null && android.content.Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(send.getType(), "image/*".equals(send.getType()));
        return send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
    }

    @Test
    public void takenSelfieIsSavedAndShared() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        takeSelfie(main);

        // the saved selfie goes to the system share sheet as an image
        android.net.Uri uri = sharedPicture(main);
        // the app's file provider serves the photo saved in the cache's images folder
        byte[] jpeg = java.nio.file.Files.readAllBytes(new java.io.File(new java.io.File(main.getCacheDir(), "images"), uri.getLastPathSegment()).toPath());
        // The decoded file must be 64 by 64, the size of the bitmap that shoot handed in, so the
        // picture is saved at its captured size.
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(saved.getWidth() == 64 && saved.getHeight() == 64);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
    public void selfieSharedOnTheTimelineIsUploadedAndShownThere() throws Exception {
        // a phone creates the manifest's file provider, which serves the saved selfie for its upload
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        // The provider is registered under the app's file provider authority, with URI permission
        // grants, before the app starts.
        provider.authority = "com.mylaps.eventapp.ljubljanamarathon.fileprovider";
        provider.grantUriPermissions = true;
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(provider);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        SelfieFragment selfie = takeSelfie(main);
        // The prompt is used only once the picture has been saved and savedUri is set, and up to
        // 50 rounds wait for that.
        for (int i = 0; i < 50 && selfie.getViewModel().savedUri == null; i++) {
            AppHarness.idle(5);
        }

        // the prompt that the shutter raised: the box ticked, continue shares the selfie on the timeline
        selfie.getBinding45().prompt.startCheckbox.performClick();
        selfie.getBinding45().prompt.continueButton.performClick();
        // Event 215 already holds one selfie; up to 50 rounds wait for the server to hold a second
        // one, the upload.
        for (int i = 0; i < 50 && server.get().selfies(215).size() < 2; i++) {
            AppHarness.idle(5);
        }
        AppHarness.idle(20);
        AppHarness.frames();

        // The upload's allowed_to_use must be true, as the ticked box asked.
        assertTrue(server.get().selfies(215).get(1).get("allowed_to_use").equals(Boolean.TRUE));
        // uploaded, the screen closes onto the timeline, which shows the new selfie beside the earlier one
        assertTrue(AppHarness.navController(main).getCurrentDestination().getId() == R.id.timeline);
        RecyclerView timeline = main.findViewById(R.id.pagingRecyclerView);
        // Only laid-out rows are counted, and the tall screen set on this test gives room for both
        // selfie rows; each ImageHolder row counts as one selfie.
        int selfies = 0;
        for (int i = 0; i < timeline.getChildCount(); i++) {
            if (timeline.getChildViewHolder(timeline.getChildAt(i)) instanceof app.ui.list.ImageHolder) {
                selfies++;
            }
        }
        assertTrue("selfie updates shown: " + selfies, selfies == 2);
    }

    @Test
    public void eventsOverlaysArePagesAndNamesOfTheCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        SelfieFragment selfie = openSelfie(main);

        // the event's two overlays are the pager's pages and the names below it; a name turns the pager to its page
        assertEquals(2, selfie.getBinding45().main.getAdapter().getItemCount());
        // grid holds the overlay names, and tapping Frame, the second overlay, must turn the pager
        // to page 1.
        String names = AppHarness.visibleTexts(selfie.getBinding45().grid);
        assertTrue(names, names.contains("Result") && names.contains("Frame"));
        row(selfie.getBinding45().grid, "Frame").performClick();
        AppHarness.idle(5);
        assertEquals(1, selfie.getBinding45().main.getCurrentItem());
    }

    @Test
    public void secondSelfieOfAVisitIsSavedAsANewPicture() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        MainActivity main = AppHarness.startMain();
        SelfieFragment selfie = takeSelfie(main);
        android.net.Uri first = sharedPicture(main);

        // a moment later, the prompt skipped, the shutter takes another picture, which is saved and shared apart from the first
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        // The skip clears the prompt that the first shot raised before the shutter is used again.
        selfie.getBinding45().prompt.skipButton.performClick();
        shoot(selfie);
        // The second call to sharedPicture takes the next share intent, and its uri must differ
        // from the first one's.
        android.net.Uri second = sharedPicture(main);
        assertTrue(first + " then " + second, !second.equals(first));
    }

    @Test
    public void switchButtonTurnsToTheBackCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addFrontCamera();
        // Camera id 1 faces back; with both cameras registered, the screen must still open on the
        // front one.
        addCamera("1", android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        MainActivity main = AppHarness.startMain();
        SelfieFragment selfie = openSelfie(main);
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_FRONT, selfie.getCameraController().camera.getCameraInfo().getLensFacing());

        // the switch button turns the camera to the back one
        selfie.getBinding45().buttonSwitchCamera.performClick();
        AppHarness.idle(20);
        // After the switch, the bound camera's lens facing must be the back one.
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_BACK, selfie.getCameraController().camera.getCameraInfo().getLensFacing());
    }
}
