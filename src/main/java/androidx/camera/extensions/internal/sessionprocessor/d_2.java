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
}
