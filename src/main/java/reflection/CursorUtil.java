/*
 * Static helpers grouped by purpose: several names for one default-preferences lookup, several
 * names for one feature gate on a view, a hash step, a response-body reader, and Compose and
 * Kotlin calls wrapped so Java can make them. The aliases only delegate, so a change to the base
 * method changes every alias.
 */
package reflection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;
import nu.veldezo.event_core.global.Feature;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Small helpers called beside the Room cursor reads: the app's shared preferences, feature-gated
 * views, data-class hash steps, and a few Compose and Kotlin library calls in the form the callers
 * use them.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The app's default shared preferences. */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An alias of getDefaultPreferences, as are getSharedPreferences and get.
     */
    public static SharedPreferences getPreferences(Context context) {
        return getDefaultPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getDefaultPreferences(context);
    }

    /** The same preferences, as the chat screen reads them. */
    public static SharedPreferences get(Context context) {
        return getDefaultPreferences(context);
    }

    /**
     * Shows view and runs block on it when every one of features is enabled; otherwise hides it
     * (gone when goneWhenDisabled, else invisible) and block does not run.
     */
    public static void applyForFeature(View view, Feature[] features, boolean goneWhenDisabled, Function1 block) {
        // An empty features array passes the loop untouched, so the view is shown and block runs.
        for (Feature feature : features) {
            // Stops at the first disabled feature; the features after it are not checked.
            if (!feature.isEnabled()) {
                view.setVisibility(goneWhenDisabled ? View.GONE : View.INVISIBLE);
                return;
            }
        }
        view.setVisibility(View.VISIBLE);
        block.invoke(view);
    }

    /**
     * An alias of applyForFeature, as are setupFeatureButton, bindFeatureButton and observe.
     */
    public static void applyFeatureGate(View view, Feature[] features, boolean goneWhenDisabled, Function1 block) {
        applyForFeature(view, features, goneWhenDisabled, block);
    }

    public static void setupFeatureButton(View view, Feature[] features, boolean goneWhenDisabled, Function1 block) {
        applyForFeature(view, features, goneWhenDisabled, block);
    }

    public static void bindFeatureButton(View view, Feature[] features, boolean goneWhenDisabled, Function1 block) {
        applyForFeature(view, features, goneWhenDisabled, block);
    }

    public static void observe(View view, Feature[] features, boolean goneWhenDisabled, Function1 block) {
        applyForFeature(view, features, goneWhenDisabled, block);
    }

    /** One data-class hashCode step: adds the hash of value to hash, then multiplies by 31. */
    public static int mixLong(int hash, long value) {
        // Int arithmetic wraps on overflow, and Long.hashCode folds the high and low halves. For
        // example, hash 0 with value 5 gives 155, and value -1 hashes to 0.
        return (hash + Long.hashCode(value)) * 31;
    }

    /** The whole response body read into memory. */
    public static Buffer readAll(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        // readAll blocks until the source is exhausted.
        body.source().readAll(buffer);
        return buffer;
    }

    /** Kotlin's check(value) { message }: IllegalStateException with message when value is false. */
    public static void checkState(String message, boolean value) {
        // message is built before the call even when value is true, unlike the lazy lambda in
        // Kotlin's check.
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    /** Kotlin's String.trimMargin() with the default "|" margin prefix. */
    public static String trimMargin(String text) {
        // Also drops a blank first and last line; for example, the lines "  |a" and "  |b" give
        // "a", a newline, then "b".
        return StringsKt.trimMargin(text, "|");
    }

    /** LocalContext.current inside a composable. */
    public static Context localContext(Composer composer) {
        // Reads a composition local, so it works only while a composition is running.
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }

    /**
     * An alias of localContext.
     */
    public static Context getContext(Composer composer) {
        return localContext(composer);
    }

    /** StateFlow.collectAsState() inside a composable, in the composition's own context. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
