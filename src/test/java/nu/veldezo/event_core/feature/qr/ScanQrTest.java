/*
 * Opens the QR scanner from the following screen with the camera permission granted, runs against
 * a test server seeded from participants.json, and checks where the scanner's buttons navigate. A
 * decoded code is delivered by calling the screen's own callback on its BarcodeView, after which
 * the action button must open the accreditation for that code, and back must return to the
 * following screen.
 */
package nu.veldezo.event_core.feature.qr;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Scanning a QR code from the followed participants (data: src/test/resources/participants.json). */
@RunWith(AppTestRunner.class)
public class ScanQrTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void scannedCodeOpensItsAccreditation() throws Exception {
        MainActivity main = AppHarness.startMain();
        ScanQrFragment scan = openScanner(main);

        // Robolectric's camera gives no frames, so the decoded code is handed to the callback the
        // screen gave its scanner
        BarcodeView scanner = scan.getBinding().barcodeView;
        // The callback is a private field of BarcodeView, so it is read by reflection; calling it
        // runs the screen's own handling of a scan result.
        java.lang.reflect.Field field = BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(scanner)).barcodeResult(new BarcodeResult(
                new com.google.zxing.Result("ACC-215-503", null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        // Tapped after the result is delivered; navigation takes place only on this tap.
        scan.getBinding().actionButton.performClick();
        AppHarness.idle(10);

        assertEquals(R.id.accreditationFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The decoded text reaches the accreditation screen unchanged as its qrCode argument.
        assertEquals("ACC-215-503", AppHarness.currentFragment(main).requireArguments().getString("qrCode"));
    }

    @Test
    public void backReturnsToFollowing() throws Exception {
        MainActivity main = AppHarness.startMain();
        openScanner(main).getBinding().back.performClick();
        AppHarness.idle(10);

        // Back leaves the scanner and returns to the favorites destination it was opened from.
        assertEquals(R.id.favoritesFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    private static ScanQrFragment openScanner(MainActivity main) throws InterruptedException {
        // Granted before the screen opens, so the scanner finds the camera permission already
        // held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHarness.navigate(main, R.id.action_timeline_to_favoritesFragment, null);
        AppHarness.idle(10);
        // The following screen's first action button opens the scanner; the cast below fails if it
        // opened anything else.
        main.findViewById(R.id.firstActionButton).performClick();
        AppHarness.idle(10);
        return (ScanQrFragment) AppHarness.currentFragment(main);
    }
}
