/*
 * Static helpers for hash chains, two-step string building, a Compose remember-and-apply pair and
 * clearing a Coil image view; nothing is kept between calls.
 */
package g;

import android.view.View;

import androidx.compose.runtime.Composer;

import coil.util.CoilUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared pieces of code under one shrunk name: hash steps, string building, the
 * composition key-hash write and clearing an image view's request.
 */
public final class i_2 {
    private i_2() {
    }

    /** One step of a hash: the int's hash is added to hash and the sum multiplied by factor. */
    public static int c(int value, int hash, int factor) {
        // c(5, 3, 31) gives (5 + 3) * 31 = 248; a large product wraps around like any int hash.
        return (Integer.hashCode(value) + hash) * factor;
    }

    /** One step of a hash: the boolean's hash is added to hash and the sum multiplied by factor. */
    public static int d(boolean value, int hash, int factor) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so d(true, 0, 31) gives 38161.
        return (Boolean.hashCode(value) + hash) * factor;
    }

    /**
     * Appends text and then end, and returns the whole text so far; the builder keeps what was
     * appended.
     */
    public static String k(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Starts a new builder holding start, ready for further appends and a closing call to k.
     */
    public static StringBuilder p(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** Remembers hash and hands hash2 to setter on the node being composed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(int hash, Composer composer, int hash2, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setter);
    }

    /** Checks the named view and cancels any image request still pending on it. */
    public static void y(String name, Object value, View view) {
        // Throws when value is null, naming it by name, so the Coil request is disposed only for a
        // non-null value.
        Intrinsics.checkNotNullExpressionValue(value, name);
        CoilUtils.dispose(view);
    }
}
