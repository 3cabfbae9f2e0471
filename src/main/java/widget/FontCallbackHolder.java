/*
 * Carries one font callback, fixed at construction because the field is final; no null check is
 * made.
 */
package widget;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds the callback that is told when a requested font has been loaded, or null when nobody is
 * waiting for it.
 */
public final class FontCallbackHolder {
    public final ResourcesCompat.FontCallback callback;

    public FontCallbackHolder(ResourcesCompat.FontCallback callback) {
        this.callback = callback;
    }
}
