/*
 * Gives Java code named entry points for Kotlin runtime checks and a few UI helpers; each forwards
 * its arguments unchanged to je.d_2 or StatusIndicators.
 */
package helpers;

import androidx.recyclerview.widget.RecyclerView;

import je.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's null and equality checks (name or expression first) and list-row click wiring, as in
 * je.d_2.
 */
public final class KtHelpers {
    private KtHelpers() {
    }

    /**
     * The name comes first and the value second here, matching the argument order d_2.q takes.
     */
    public static void checkNotNullParameter(String paramName, Object value) {
        d_2.q(paramName, value);
    }

    /**
     * The expression text is passed on only to be reported, and value is what gets checked.
     */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        d_2.p(expression, value);
    }

    public static void checkNotNull(Object value) {
        d_2.n(value);
    }

    /**
     * The result is whatever d_2.h decides; the argument order is passed through as given.
     */
    public static boolean areEqual(Object first, Object second) {
        return d_2.h(first, second);
    }

    /** Clicks on the holder's row report its adapter position to handler. */
    public static void bindHandler(RecyclerView.ViewHolder holder, Function1<? super Integer, Unit> handler) {
        d_2.r0(holder, handler);
    }

    /**
     * The participant detail row's GPS status indicator (see StatusIndicators): content, fading
     * while blinking; bits 0 to 2 of defaults leave the fade's duration and alphas at their
     * defaults.
     */
    public static void statusIndicator(int durationMillis, float minAlpha, float maxAlpha, long color, boolean blinking, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's bookkeeping ints and go through as received, as must
        // composer, the one of the calling composition.
        app.participant.StatusIndicators.statusIndicator(durationMillis, minAlpha, maxAlpha, color, blinking, content, composer, changed, defaults);
    }
}
