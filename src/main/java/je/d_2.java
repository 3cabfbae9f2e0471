/*
 * Static helpers with no state. Some are thin forwards to Kotlin's Intrinsics and map builders,
 * with the check helpers taking the name first and swapping it into Intrinsics' value-first order.
 * Others wire RecyclerView clicks so the row position is read when the click happens. The rest
 * build a progress placeholder, launch a lifecycle-bound coroutine, copy a bitmap and forward two
 * composables. CoreUtils wraps several of these under readable names.
 */
package je;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers gathered under one shrunk name: the Kotlin null and equality checks, a few
 * collection helpers, list-row click wiring and a lifecycle-bound launch.
 */
public final class d_2 {
    private d_2() {
    }

    // Kotlin checks (arguments in the order the callers pass them: name first)

    public static void q(String paramName, Object value) {
        // Intrinsics takes the value first, so the order is swapped here; a null value throws,
        // naming paramName.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        // Throws NullPointerException when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void A0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int w(int first, int second) {
        // Returns -1, 0 or 1 rather than a difference, so it can't overflow: compare(1,
        // Integer.MIN_VALUE) gives 1.
        return Intrinsics.compare(first, second);
    }

    /** True when the string is neither null nor empty. */
    public static boolean e(String value) {
        return value != null && value.length() > 0;
    }

    // Collections

    public static int V(int expectedSize) {
        // A HashMap capacity that fits expectedSize entries without rehashing at load factor 0.75:
        // 6 entries give 6 / 0.75 + 1 = 9.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> W(Pair<? extends K, ? extends V> pair) {
        // A map of just this one entry, which can't be changed.
        return MapsKt.mapOf(pair);
    }

    // List rows

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void r0(RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        // The whole row view is the click target.
        q0(holder.itemView, holder, onClick);
    }

    /** Clicks on view report the holder's adapter position to onClick; rows no longer bound are skipped. */
    public static void q0(View view, RecyclerView.ViewHolder holder, Function1<? super Integer, ?> onClick) {
        // Each call sets a new listener that replaces any earlier one on view, so binding the same
        // row again does not stack handlers.
        view.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so a row that has moved since
            // binding reports where it is now. NO_POSITION (-1) means the holder is unbound or its
            // adapter has pending changes, and that click is dropped.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(position);
            }
        });
    }

    // Images

    /** A spinning progress drawable, used as an image placeholder while it loads. */
    public static CircularProgressDrawable b0(Context context) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        // The stroke width and the radius are in pixels, so they do not scale with screen density.
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        // Started here so the placeholder spins as soon as it is shown; each call makes a new
        // drawable.
        drawable.start();
        return drawable;
    }

    // Coroutines

    /** Runs block each time owner reaches state, in the owner's lifecycle scope. */
    public static Job S(LifecycleOwner owner, Lifecycle.State state,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // launch returns at once. repeatOnLifecycle starts block when owner reaches state, cancels
        // it when the lifecycle falls below that state and restarts it on return, and it ends when
        // the lifecycle is destroyed. Cancelling the returned Job stops all of this.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation));
    }

    /** A mutable ARGB_8888 copy of bitmap, so overlays can be drawn onto it. */
    public static Bitmap u0(Bitmap bitmap) {
        // The source bitmap is left as it is; the copy is a new bitmap with memory of its own.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Composes painter as an image without a description, laid out with modifier and scaled with
     * contentScale (alignment, alpha and colour filter left at their defaults).
     */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.runtime.Composer composer, int changed) {
        // Bits 3, 5 and 6 of the default mask leave alignment, alpha and colorFilter at their defaults;
        // 0 as the changed flags makes the image compare its arguments itself.
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, null, contentScale, 0f, null, composer, 0, 0b1101000);
    }

    /**
     * The live status badge ({@link indicator.PulsingIndicatorKt#PulsingIndicator}): content with a
     * pulsing circle in color behind it while animate is set; defaults marks the parameters left at
     * their defaults (bit 0 the duration, 1 and 2 the scales, 3 the colour).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(int durationMillis, float startScale, float endScale, long color, boolean animate,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards unchanged; for example, defaults 0b1000 keeps the given duration and scales but
        // uses the default colour.
        indicator.PulsingIndicatorKt.PulsingIndicator(durationMillis, startScale, endScale, color, animate, content, composer, changed, defaults);
    }
}
