/*
 * Gathers unrelated static helpers. Two of them are folding steps for building a hashCode field by
 * field, and two build schema strings and sets. The rest load images with Coil and check
 * navigation arguments in a Bundle. Each helper works alone and shares no state. Only l and q
 * check for a null argument and throw NullPointerException with Kotlin's parameter message.
 */
package s1;

import android.os.Bundle;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.HashSet;
import java.util.Map;

/**
 * Static helpers the app calls under this name: hash steps, Room schema and Safe Args helpers and
 * Coil image loading into an ImageView.
 */
public final class d_2 {

    private d_2() {
    }

    /** One step of a generated hashCode: adds the hash of value (0 for null) and multiplies. */
    public static int b(String value, int hash, int multiplier) {
        // Example with hash 0 and multiplier 31: "a" (hash 97) gives 3007, and null gives 0.
        // Callers chain calls, feeding each result in as the next hash.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One step of a generated hashCode: adds the hash of value and multiplies. */
    public static int c(Object value, int hash, int multiplier) {
        // Unlike b there is no null check, so a null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** The four parts joined into one string, as a Room schema mismatch message. */
    public static String g(String first, Object second, String third, Object fourth) {
        // Java string concatenation turns null parts into the text "null" rather than failing.
        return first + second + third + fourth;
    }

    /**
     * Adds the last column of a table schema under name and returns the empty foreign-key set,
     * sized by capacity, that follows the columns.
     */
    public static HashSet k(Map columns, String name, Object column, int capacity) {
        // Mutates the caller's map, so an existing entry under name is replaced.
        columns.put(name, column);
        // capacity is only the initial capacity, and a negative value makes the HashSet
        // constructor throw IllegalArgumentException.
        return new HashSet(capacity);
    }

    /** The Coil image loader of imageView's context; throws when imageView is null. */
    public static ImageLoader l(String name, ImageView imageView) {
        // The check comes first, so the null imageView never reaches getContext.
        if (imageView == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return Coil.imageLoader(imageView.getContext());
    }

    /** Loads the request of builder into imageView through imageLoader. */
    public static void n(ImageRequest.Builder builder, ImageView imageView, ImageLoader imageLoader) {
        // The target must be set before build, so that the built request carries it.
        builder.target(imageView);
        imageLoader.enqueue(builder.build());
    }

    /**
     * Whether bundle holds key, read with the class loader of argsClass so parcelable arguments
     * can be rebuilt; throws when bundle is null.
     */
    public static boolean q(String name, Bundle bundle, Class argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        // The class loader must be set before containsKey, because that call unparcels the
        // bundle's contents and parcelable values need the class loader of the app.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
