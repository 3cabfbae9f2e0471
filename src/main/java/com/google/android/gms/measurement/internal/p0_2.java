/*
 * Static helpers grouped by topic: Kotlin runtime, Dagger and Hilt, Moshi types, Material theme
 * colours, event-name lookup and analytics parameters. Nearly every method is a single forwarding
 * call, so its behaviour, including on null, is whatever the callee does. Several methods take
 * their arguments in a different order from the callee, which matters when editing call sites. The
 * analytics helpers write into a JsonOptions, putting each value under both a camelCase and a
 * snake_case key. Apart from the two name arrays read from zzjf, the class holds no state.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.analytics2.PhoneParamsBuilder;
import app.chat.model.Chat;
import app.chat.model.Show;
import app.tracking.JsonOptions;

import com.google.android.material.color.MaterialColors;
import com.squareup.moshi.Types;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.internal.Preconditions;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

/**
 * Static helpers gathered under one shrunk name. Most of them hand straight on to the library
 * function they stand for; the analytics ones fill the common show, chat and date parameters.
 */
public final class p0_2 {
    /** Short (internal) event names, looked up by T0. */
    public static final String[] g = zzjf.zzc;
    /** Full event names, in the same order as g. */
    public static final String[] e = zzjf.zza;

    /**
     * There are no instances; everything here is static.
     */
    private p0_2() {
    }

    // Kotlin runtime

    /** Throws the failure held by a Result value, if it holds one. */
    public static void Q0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps a throwable as a failed Result value. */
    public static Object G(Throwable throwable) {
        return ResultKt.createFailure(throwable);
    }

    /**
     * The arguments are in the opposite order from beforeCheckcastToFunctionOfArity: arity comes
     * first here and second in the callee.
     */
    public static Object n(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * The initializer does not run here. The returned Lazy runs it on the first read of its value,
     * under the given thread-safety mode.
     */
    public static <T> Lazy<T> t0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * A null-aware comparison: compareValues orders null before any non-null value, so w(null, x)
     * is negative for any non-null x.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int w(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** compareValuesBy for selectors typed as returning Object too: each key must be Comparable or null. */
    @SafeVarargs
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> int x(T a, T b, Function1<? super T, ?>... selectors) {
        // Selectors are tried in order and the first non-zero result wins; later selectors only
        // break ties. For example, keys (1, "b") against (1, "a") give 0 on the first selector and
        // a positive result on the second.
        for (Function1<? super T, ?> selector : selectors) {
            // Each selector runs twice per call, once for each object. A key that is not
            // Comparable fails the cast with ClassCastException.
            int diff = ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (diff != 0) {
                return diff;
            }
        }
        // Reached when every selector gives equal keys, or when no selectors were passed: the two
        // objects then compare as equal.
        return 0;
    }

    /**
     * Returns a new mutable map, so later changes to it leave the argument untouched.
     */
    public static <K, V> Map<K, V> l(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /**
     * Returns a read-only set holding only element.
     */
    public static <T> java.util.Set<T> M0(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /**
     * Reads the stream to its end into one array. The stream is not closed here; that remains the
     * caller's job.
     */
    public static byte[] B0(InputStream inputStream) {
        return ByteStreamsKt.readBytes(inputStream);
    }

    public static Annotations G0(LazyJavaResolverContext context, JavaAnnotationOwner owner) {
        return LazyJavaAnnotationsKt.resolveAnnotations(context, owner);
    }

    // Dagger / Hilt

    public static <T> T s(T instance) {
        // Returns instance unchanged, or throws NullPointerException when it is null, which is the
        // check Dagger applies to provided values.
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /**
     * The arguments are in the opposite order from EntryPoints.get: the entry point class comes
     * first here, the component second.
     */
    public static <T> T V(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static boolean o0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    // Moshi types

    public static ParameterizedType w0(Type rawType, Type... typeArguments) {
        // Builds a generic type for Moshi adapter lookup; for example, List.class with
        // String.class gives List<String>.
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /**
     * Strips the type arguments: List<String> gives List.class.
     */
    public static Class<?> j0(Type type) {
        return Types.getRawType(type);
    }

    /**
     * Gives the element type of a collection type; List<String> with List.class yields String.
     */
    public static Type v(Type collectionType, Class<?> rawType) {
        return Types.collectionElementType(collectionType, rawType);
    }

    // Theme colours

    public static int a0(int attr, View view) {
        // attr comes first here but second in MaterialColors.getColor. The colour is resolved from
        // the view's theme.
        return MaterialColors.getColor(view, attr);
    }

    /**
     * Returns defaultColor when the theme does not resolve attr.
     */
    public static int b0(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /**
     * attr comes before context here. errorMessageComponent is only used in the error raised when
     * the theme lacks attr.
     */
    public static int Z(int attr, Context context, String errorMessageComponent) {
        return MaterialColors.getColor(context, attr, errorMessageComponent);
    }

    /**
     * Falls back to defaultValue when attr cannot be resolved.
     */
    public static ColorStateList c0(Context context, int attr, ColorStateList defaultValue) {
        return MaterialColors.getColorStateList(context, attr, defaultValue);
    }

    /**
     * Returns null, rather than a default, when attr cannot be resolved.
     */
    public static ColorStateList d0(Context context, int attr) {
        return MaterialColors.getColorStateListOrNull(context, attr);
    }

    // Measurement event names

    /** Finds name in from and returns the entry at the same place in to, or null. */
    public static String T0(String name, String[] from, String[] to) {
        // The lookup works by position: g and e must stay in the same order for T0(name, g, e) to
        // map a short name to its full one.
        return zzle.zza(name, from, to);
    }

    // Chat analytics parameters

    /** Adds the show's id, name and event type. */
    public static void c(JsonOptions params, Show show) {
        // putLong takes the value first, while putString takes it last, so mind the argument order
        // when adding fields.
        params.putLong(show.id, "showId", "show_id");
        params.putString("showName", "show_name", show.name);
        params.putString("showEventType", "show_event_type", show.eventType);
    }

    /** Adds the chat's id. */
    public static void b(JsonOptions params, Chat chat) {
        // Uses the same value-first putLong order as c, writing the value under chatId and
        // chat_id.
        params.putLong(chat.chatId, "chatId", "chat_id");
    }

    /** Adds date as prefix + Date and prefix + Time, written in the given time zone. */
    public static void d(JsonOptions params, String prefix, Date date, TimeZone timeZone) {
        // The shared formats are cloned so that setting the time zone below does not change
        // PhoneParamsBuilder's copies for every other caller. Each call also gets its own
        // SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat dateFormat = (SimpleDateFormat) PhoneParamsBuilder.DATE_FORMAT.clone();
        SimpleDateFormat timeFormat = (SimpleDateFormat) PhoneParamsBuilder.TIME_FORMAT.clone();
        // With a null zone, the cloned formats keep the zone they were built with.
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
            timeFormat.setTimeZone(timeZone);
        }
        // For example, prefix "start" produces the keys startDate/start_date and
        // startTime/start_time.
        params.putString(prefix + "Date", prefix + "_date", dateFormat.format(date));
        params.putString(prefix + "Time", prefix + "_time", timeFormat.format(date));
    }

    /** A painter of image remembered in composer; fallback when the image has no pixels. */
    public static androidx.compose.ui.graphics.painter.Painter F0(androidx.compose.ui.graphics.ImageBitmap image,
            androidx.compose.ui.graphics.painter.Painter fallback, androidx.compose.runtime.Composer composer) {
        return app.ui3.ImagePainters.remember(image, fallback, composer);
    }
}
