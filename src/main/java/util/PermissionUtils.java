/*
 * Static helpers that fragments share: a lazy NavController lookup, link opening, keyboard hiding,
 * view and camera permission checks, and map position interpolation. Two methods also pass button
 * composables on to EventButtons. clientKey is shared mutable state, a public static field that
 * any code may read or replace. Several methods are aliases that only call another one, so they
 * behave the same.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fragment helpers used across the screens: opening links, hiding the keyboard, checking that the
 * view or the camera permission is there, plus interpolating map positions.
 */
public final class PermissionUtils {
    /**
     * The signed-in app user's chat API token, sent with every chat API request; empty while there
     * is none.
     */
    public static String clientKey = "";

    /**
     * Private, so this static-only class is never instantiated.
     */
    private PermissionUtils() {
    }

    /** The fragment's NavController, looked up the first time it is used. */
    public static Lazy<NavController> lazyNavController(Fragment fragment) {
        // The lookup runs on the first value read, not here. By then the fragment must sit under a
        // NavHostFragment, or findNavController throws. LazyKt.lazy's default mode synchronizes
        // that first read.
        return LazyKt.lazy(() -> NavHostFragment.findNavController(fragment));
    }

    public static Lazy<NavController> navController(Fragment fragment) {
        // Same as lazyNavController. Each call makes a new Lazy, so separate calls never share a
        // lookup.
        return lazyNavController(fragment);
    }

    public static Lazy<NavController> lazyArgsHelper(Fragment fragment) {
        return lazyNavController(fragment);
    }

    public static Lazy<NavController> lazyTrackingHelper(Fragment fragment) {
        return lazyNavController(fragment);
    }

    public static Lazy<NavController> lazyFor(Fragment fragment) {
        return lazyNavController(fragment);
    }

    public static Lazy<NavController> lazyRequest(Fragment fragment) {
        return lazyNavController(fragment);
    }

    /** Opens url in a Custom Tab inside the app. */
    public static void openInApp(Context context, String url) {
        // The intent uses the builder's defaults, with no toolbar or other options set.
        new CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
    }

    /** Opens url in the app that handles it (usually the browser); a null or empty url does nothing. */
    public static void openUrl(Fragment fragment, String url) {
        // Null and empty urls return before Uri.parse or startActivity is reached.
        if (url == null || url.isEmpty()) {
            return;
        }
        // If no app can view the url, startActivity throws ActivityNotFoundException, which is not
        // caught here.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Fragment fragment, String url) {
        // Same as openUrl, including its null and empty handling.
        openUrl(fragment, url);
    }

    public static void J(Fragment fragment, String url) {
        openUrl(fragment, url);
    }

    /** Hides the soft keyboard shown for the window that windowToken belongs to. */
    public static void hideKeyboard(Fragment fragment, IBinder windowToken) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is hidden.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** True while the fragment has its view, so its binding can be used. */
    public static boolean isViewAvailable(Fragment fragment) {
        // The view exists only between onCreateView and onDestroyView, so outside that span this
        // is false.
        return fragment.getView() != null;
    }

    public static boolean isReady(Fragment fragment) {
        return fragment.getView() != null;
    }

    public static boolean hasCameraPermission(Fragment fragment) {
        // Only the granted state counts: denied and never asked both give false.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The position at fraction of the way from start to end, along the shorter way round in
     * longitude.
     */
    public static LatLng interpolate(LatLng start, LatLng end, float fraction) {
        // Latitude moves in a straight line. A fraction outside 0..1 extrapolates past start or
        // end.
        double latitude = (end.latitude - start.latitude) * fraction + start.latitude;
        double longitudeDelta = end.longitude - start.longitude;
        // A gap over 180 degrees is shorter the other way round. Example: start 170 and end -170
        // give a delta of -340, which becomes 20. Fraction 0.5 then gives 180, which LatLng
        // normalizes to -180.
        if (Math.abs(longitudeDelta) > 180) {
            longitudeDelta -= Math.signum(longitudeDelta) * 360;
        }
        double longitude = longitudeDelta * fraction + start.longitude;
        return new LatLng(latitude, longitude);
    }

    /**
     * The compiled form of the app's filled button (see EventButtons.PaddedButton); changed and
     * defaults are the composer's flags, passed through.
     */
    public static void renderButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every argument, the composer and the flag ints included, passes through unchanged.
        app.event.ui.EventButtons.PaddedButton(onClick, modifier, enabled, contentPadding, content, composer, changed, defaults);
    }

    /** The compiled form of the date-range button (see EventButtons.DateRangeButton). */
    public static void renderDateRangeButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues contentPadding, long containerColor, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.event.ui.EventButtons.DateRangeButton(onClick, modifier, enabled, contentPadding, containerColor, content, composer, changed, defaults);
    }
}
