/*
 * Static helpers with no state of their own. The Koin accessors all go through ContainerHolder and
 * need the container to be stored there before they are called. The other methods forward to Room,
 * Android or coroutine internals, or compute locally.
 */
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import androidx.room.util.StringUtil;

import app.chat.model.Show;
import colors.ColorResolver;
import holder.ContainerHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * Small helpers used across the app: SQL bind placeholders for Room queries, raw resource text,
 * the show colour on a view, timing a block, and running a collector block in another context.
 */
public final class ColorParser {
    /**
     * The private constructor keeps the class from being instantiated outside it.
     */
    private ColorParser() {
    }

    /** Appends count comma-separated "?" placeholders to a query being built. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // Room's helper takes the builder first; count 3 appends ?,?,? and count 0 appends
        // nothing.
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The app's Koin container, built by BaseApplication at start-up. */
    public static Koin current() {
        return ContainerHolder.getContainer().store;
    }

    /**
     * The same Koin as current(), under another name.
     */
    public static Koin getInstance() {
        return current();
    }

    public static Koin appStore() {
        return current();
    }

    /** The root scope of the app's Koin container. */
    public static Scope defaultScope() {
        // Looked up again from the current container on each call.
        return current().getScopeRegistry().getRootScope();
    }

    /** A query builder that starts with start. */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** The whole raw resource resId read as UTF-8 text. */
    public static String readRaw(Context context, int resId) {
        // try-with-resources closes the reader and then the stream, even when a read throws.
        try (InputStream input = context.getResources().openRawResource(resId);
             Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            int read;
            // Each read fills at most 8192 chars, and -1 marks the end of the resource.
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
            return text.toString();
        } catch (IOException e) {
            // Wrapped unchecked so that callers need no throws clause; a missing resId throws
            // Resources.NotFoundException from openRawResource, which this catch does not take.
            throw new IllegalStateException("Cannot read raw resource " + resId, e);
        }
    }

    /** Tints the view's background with the show's chat message background colour. */
    public static void applyBackgroundColor(View view, Show show) {
        // A tint colours the existing background drawable, so a view without a background shows no
        // change.
        view.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getBackgroundColor(view.getContext(), show)));
    }

    /** Runs block and returns how long it took, in milliseconds. */
    public static double measure(Function0 block) {
        long start = System.nanoTime();
        block.invoke();
        // nanoTime is monotonic, and dividing by 1_000_000.0 keeps fractions, so 1,500,000 ns
        // gives 1.5 ms; if block throws, no time is returned.
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    /**
     * Runs block with value in newContext without dispatching, restoring the thread-context
     * elements given by countOrElement around it.
     */
    public static Object withContext(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        // As a suspend call made from Java, it may return the coroutine suspension marker instead
        // of a result.
        return ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }

    /** The color written as #RRGGBB or #AARRGGBB (or a color name), or null when absent or unreadable. */
    public static Integer parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return null;
        }
        try {
            // #FF0000 gives 0xFFFF0000, with the alpha defaulting to opaque.
            return android.graphics.Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // Malformed text, such as a missing # or an unknown name, gives null instead of
            // throwing.
            return null;
        }
    }
}
