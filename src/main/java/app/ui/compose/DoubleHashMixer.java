/*
 * Combines a Function0, whose invoke returns a value picked by id, with many static helpers that
 * are thin aliases of a few core methods. mix and mixDouble are the core hash steps, hasArgument
 * is the Safe Args check, imageSourceFor is the loader lookup and loadImage is the request
 * enqueue. Every other static method forwards to one of these unchanged, so changing a core method
 * changes all of its aliases.
 */
package app.ui.compose;

import android.os.Bundle;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.Objects;

/**
 * Shared static helpers: the hash step of data classes' hashCode, string joins, Safe Args bundle
 * checks and loading images into ImageViews with Coil.
 */
public final class DoubleHashMixer implements kotlin.jvm.functions.Function0<Object> {

    /** Which value invoke computes; 10 is the brand part of the API client's header names. */
    public final int id;
    public final Object owner;

    private DoubleHashMixer() {
        // The no-argument form gets id -1, which invoke rejects.
        this(-1, null);
    }

    /** The lazily computed value of the owner picked by id (see invoke). */
    public DoubleHashMixer(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only id 10 yields a value; every other id, including -1, throws IllegalStateException.
        switch (this.id) {
            case 10:
                // HeaderInterceptor's custom headers are named "X-Veldezo-Version-Code" and so on,
                // after the SportID platform the app talks to.
                return "Veldezo";
            default:
                throw new IllegalStateException("DoubleHashMixer(" + this.id + ") computes no value");
        }
    }

    // ---- hashCode steps: (hash so far + value's hash) * factor ----

    public static int mix(Object value, int hash, int factor) {
        // Objects.hashCode maps null to 0, and the int sum and product wrap on overflow; for
        // example, a value hashing to 5 with hash 2 and factor 31 gives (5 + 2) * 31 = 217.
        return (Objects.hashCode(value) + hash) * factor;
    }

    public static int mixString(String value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static int hashWith(String value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static int mixDouble(double value, int hash, int factor) {
        // Double.hashCode folds the double's 64 bits into an int, so 0.0 hashes to 0 while -0.0
        // does not.
        return (Double.hashCode(value) + hash) * factor;
    }

    public static int combine(double value, int hash, int factor) {
        return mixDouble(value, hash, factor);
    }

    // ---- strings ----

    public static String concat3(String first, String second, String third) {
        // String concatenation turns a null part into the text null, so no argument check is
        // needed.
        return first + second + third;
    }

    public static String i(String first, String second, String third) {
        return concat3(first, second, third);
    }

    // ---- Safe Args ----

    /**
     * Checks the bundle parameter (named paramName) is not null, lets it read the args class's
     * parcelables, and tells whether it holds key.
     */
    public static boolean hasArgument(String paramName, Bundle bundle, Class<?> argsClass, String key) {
        // The exception message is paramName, so it names the caller's failing parameter.
        Objects.requireNonNull(bundle, paramName);
        // The class loader has to be set before any key is read, or the args class's parcelables
        // cannot be found when the bundle unparcels.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(String paramName, Bundle bundle, Class<?> argsClass, String key) {
        return hasArgument(paramName, bundle, argsClass, key);
    }

    public static boolean hasRequiredArgument(String paramName, Bundle bundle, Class<?> argsClass, String key) {
        return hasArgument(paramName, bundle, argsClass, key);
    }

    public static boolean requireKey(String paramName, Bundle bundle, Class<?> argsClass, String key) {
        return hasArgument(paramName, bundle, argsClass, key);
    }

    /**
     * A row without a supported type still has to carry its item.
     */
    public static void checkItem(Object item) {
        // Throws NullPointerException with the message item when item is null, and otherwise does
        // nothing.
        Objects.requireNonNull(item, "item");
    }

    // ---- Coil ----

    /**
     * The app's Coil image loader for the view (named paramName in the caller), which must not be
     * null.
     */
    public static ImageLoader imageSourceFor(String paramName, ImageView imageView) {
        Objects.requireNonNull(imageView, paramName);
        // Coil.imageLoader returns the shared loader for the view's context.
        return Coil.imageLoader(imageView.getContext());
    }

    public static ImageLoader loaderFor(String paramName, ImageView imageView) {
        return imageSourceFor(paramName, imageView);
    }

    public static ImageLoader imageLoaderFor(String paramName, ImageView imageView) {
        return imageSourceFor(paramName, imageView);
    }

    public static ImageLoader createImageSource(String paramName, ImageView imageView) {
        return imageSourceFor(paramName, imageView);
    }

    /**
     * Targets the request at the view and queues it on the loader.
     */
    public static void loadImage(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        // The target is set before build so the built request writes into this view.
        builder.target(imageView);
        // enqueue starts the load asynchronously and returns at once without waiting for the
        // result.
        imageLoader.enqueue(builder.build());
    }

    public static void load(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        loadImage(builder, imageView, imageLoader);
    }

    public static void enqueue(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        loadImage(builder, imageView, imageLoader);
    }

    public static void enqueueInto(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        loadImage(builder, imageView, imageLoader);
    }

    public static void n(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        loadImage(builder, imageView, imageLoader);
    }
}
