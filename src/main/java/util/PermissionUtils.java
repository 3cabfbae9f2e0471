package util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

/**
 * Fragment helpers used across the screens: opening links, hiding the keyboard, checking that the
 * view or the camera permission is there, plus interpolating map positions.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Opens url in the app that handles it (usually the browser); a null or empty url does nothing. */
    public static void openUrl(Fragment fragment, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Fragment fragment, String url) {
        openUrl(fragment, url);
    }

    public static void J(Fragment fragment, String url) {
        openUrl(fragment, url);
    }

    /** Hides the soft keyboard shown for the window that windowToken belongs to. */
    public static void hideKeyboard(Fragment fragment, IBinder windowToken) {
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** True while the fragment has its view, so its binding can be used. */
    public static boolean isViewAvailable(Fragment fragment) {
        return fragment.getView() != null;
    }

    public static boolean isReady(Fragment fragment) {
        return fragment.getView() != null;
    }

    public static boolean hasCameraPermission(Fragment fragment) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The position at fraction of the way from start to end, along the shorter way round in
     * longitude.
     */
    public static LatLng interpolate(LatLng start, LatLng end, float fraction) {
        double latitude = (end.latitude - start.latitude) * fraction + start.latitude;
        double longitudeDelta = end.longitude - start.longitude;
        if (Math.abs(longitudeDelta) > 180) {
            longitudeDelta -= Math.signum(longitudeDelta) * 360;
        }
        double longitude = longitudeDelta * fraction + start.longitude;
        return new LatLng(latitude, longitude);
    }
}
