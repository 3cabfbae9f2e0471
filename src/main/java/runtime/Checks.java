/*
 * Static Java entry points that forward to Kotlin runtime helpers and to app helpers, taking the
 * name or expression before the checked value, the reverse of Intrinsics, which takes the value
 * first. Many methods are aliases for the same call, so Java call sites written against any of
 * these names behave alike. The class is never instantiated and holds one shared field,
 * surveyServiceFactory, built when the class initializes.
 */
package runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.sync.SurveyServiceFactory;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.koin.core.module.Module;

/**
 * Null and equality checks with the name first and the checked value second, plus a few small
 * helpers; the checks throw the same exceptions as the Kotlin runtime's Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(String name, Object value) {
        // The arguments are swapped here: name goes second to Intrinsics.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Alias of checkNotNullParameter; this and the five methods below all make the same Intrinsics
     * call.
     */
    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParamNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Alias of checkNotNullExpressionValue, like the three methods below.
     */
    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * No name is passed, so the NullPointerException carries no parameter or expression name.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-aware equals: two nulls are equal, a single null is not, otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The same equals comparison as areEqual, not a reference check; two distinct but equal
     * strings give true.
     */
    public static boolean areSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws the error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Intrinsics names the property in the UninitializedPropertyAccessException it throws.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * One color for every view state.
     */
    public static ColorStateList colorStateList(int color) {
        return ColorStateList.valueOf(color);
    }

    /** Initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Sizes the table so expectedSize entries fit under the default 0.75 load factor; 2 gives
        // 3, and very large sizes are capped at Integer.MAX_VALUE.
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Channel(capacity, onBufferOverflow); the bits of defaultsMask mark arguments left at their
     * defaults (1: rendezvous capacity, 2: suspend on overflow, 4: no undelivered-element handler).
     */
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        // A set bit discards the passed value: createChannel(10, DROP_OLDEST, 1) uses
        // Channel.RENDEZVOUS as capacity but keeps DROP_OLDEST, and mask 3 ignores both arguments.
        if ((defaultsMask & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // The undelivered-element handler is always null, whatever bit 4 says.
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /** The one SurveyServiceFactory the chat service providers share. */
    public static final SurveyServiceFactory surveyServiceFactory = new SurveyServiceFactory();

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void bindHolder(RecyclerView.ViewHolder holder, Function1 onClick) {
        // Passes the holder's own itemView, so bindHolder, registerHolder and bindListener differ
        // from setClickListener only in which view they give checks.Intrinsics.q0.
        checks.Intrinsics.q0(holder.itemView, holder, onClick);
    }

    /** Clicks on the holder's row report its adapter position to onClick. */
    public static void registerHolder(RecyclerView.ViewHolder holder, Function1 onClick) {
        checks.Intrinsics.q0(holder.itemView, holder, onClick);
    }

    public static void bindListener(RecyclerView.ViewHolder holder, Function1 onClick) {
        checks.Intrinsics.q0(holder.itemView, holder, onClick);
    }

    /** Clicks on view report the holder's adapter position to onClick. */
    public static void setClickListener(View view, RecyclerView.ViewHolder holder, Function1 onClick) {
        checks.Intrinsics.q0(view, holder, onClick);
    }

    /**
     * Same call as bindButton and setClickListener, with the given view and holder.
     */
    public static void bindLiveTracking(View button, RecyclerView.ViewHolder holder, Function1 onClick) {
        checks.Intrinsics.q0(button, holder, onClick);
    }

    /** Clicks on button report the holder's adapter position to onClick. */
    public static void bindButton(View button, RecyclerView.ViewHolder holder, Function1 onClick) {
        checks.Intrinsics.q0(button, holder, onClick);
    }

    /** A Koin module whose definitions are declared by declaration. */
    public static Module module(Function1 declaration) {
        return checks.Intrinsics.createModule(declaration);
    }

    /** A distance in metres in the user's unit; defaults is the compiled default-argument mask. */
    public static String formatDistance(double metres, Context context, boolean withUnit, int maxDecimals, int defaults) {
        // All five arguments, the defaults mask included, go through unchanged, so the mask bits
        // must match what checks.Intrinsics.formatDistance expects.
        return checks.Intrinsics.formatDistance(metres, context, withUnit, maxDecimals, defaults);
    }

    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        // Returns value itself when non-null, so it can wrap an expression inline; this overload
        // and checkNotNull(Object) differ by arity.
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
    /**
     * The participant's pulsing live-status badge (indicator.PulsingIndicator) under the name the
     * Java composables call; the changed and default flags are passed on unchanged.
     */
    public static void animatedIndicator(int durationMillis, float startScale, float endScale, long color, boolean animate, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Arguments reach PulsingIndicator in the same order, with no remapping of the flag bits.
        indicator.PulsingIndicatorKt.PulsingIndicator(durationMillis, startScale, endScale, color, animate, content, composer, changed, defaults);
    }

    /**
     * Collects flow in a LaunchedEffect while the lifecycle is at least started (see
     * LifecycleFlowEffects); the defaults bits 2 and 4 take the composition's lifecycle owner and
     * STARTED for the null owner and state. A plain suspend function of the value (Function2) is
     * called without the coroutine scope.
     */
    public static void launchedEffect(kotlinx.coroutines.flow.Flow flow, Object[] keys, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.State minActiveState, Object collector, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A Function3 collector is used as is; any other collector is cast to Function2 inside the
        // adapter, so a collector of neither type fails with ClassCastException on the first
        // collected value, not here.
        final kotlin.jvm.functions.Function3 block = collector instanceof kotlin.jvm.functions.Function3
                ? (kotlin.jvm.functions.Function3) collector
                : (scope, value, continuation) -> ((kotlin.jvm.functions.Function2) collector).invoke(value, continuation);
        app.coroutines.LifecycleFlowEffects.collectInLaunchedEffectWithLifecycle(flow, keys, lifecycleOwner, minActiveState, block, composer, changed, defaults);
    }
}
