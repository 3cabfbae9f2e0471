/*
 * Java entry points into Kotlin and Compose helpers: closing a resource quietly, tinting a field's
 * icons, turning flows into Compose state, and drawing an image or a label with a supplied
 * composer. Each method forwards to one other function. The Compose methods need the composer of
 * the calling composition.
 */
package androidx.camera.extensions.internal.sessionprocessor;

import android.content.res.ColorStateList;
import android.widget.TextView;

/**
 * Static helpers under one shrunk name; s tints a text field's icons.
 */
public final class d_2 {
    private d_2() {
    }

    /** Closes closeable, ignoring any exception but rethrowing runtime ones. */
    public static void h(java.io.Closeable closeable) {
        // A null closeable is a no-op.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** Tints the field's compound drawables (the password toggle and field icons) with colors. */
    public static void s(TextView view, ColorStateList colors) {
        TextViewTintKt.tint(view, colors);
    }

    /** The latest value of flow as Compose state read in composer (see FlowStates). */
    public static androidx.compose.runtime.State k(Object flow, androidx.compose.runtime.Composer composer) {
        return runtime.FlowStates.collectAsState(flow, composer);
    }

    /** The same as k, for the flows of lists: an empty list until the flow gives its first one. */
    public static androidx.compose.runtime.State j(Object flow, androidx.compose.runtime.Composer composer) {
        // A StateFlow already has a current value, so FlowStates can start from it without an
        // initial value.
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return runtime.FlowStates.collectAsState(flow, composer);
        }
        // Any other Flow starts at an empty list, so the list draws empty until the first
        // emission.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, java.util.Collections.emptyList(), null, composer, 48, 2);
    }

    /**
     * The image of request, scaled by contentScale, with placeholder shown until it loads; the
     * changed flags are not passed on, so the image is always compared afresh.
     */
    public static void a(coil.request.ImageRequest request, String contentDescription, androidx.compose.ui.graphics.painter.Painter placeholder, androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.AsyncImages.asyncImage(request, contentDescription, placeholder, contentScale, composer, 0);
    }
    /**
     * The badge's label, drawn in place of the title in the theme's h4 style; the changed flags
     * are not passed on, so the text is always compared afresh.
     */
    public static void b(String label, androidx.compose.runtime.Composer composer, int changed) {
        // consume reads the typography provided by the nearest enclosing theme, so the label
        // follows that theme's h4 style.
        androidx.compose.material.Typography typography = (androidx.compose.material.Typography) composer.consume(androidx.compose.material.TypographyKt.getLocalTypography());
        androidx.compose.material.z0_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getH4(), composer, 0, 0, 65534);
    }
}
