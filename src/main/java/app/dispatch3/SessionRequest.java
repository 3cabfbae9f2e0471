/*
 * Immutable value holding only the format. equals is not overridden, so two requests are never
 * equal by content.
 */
package app.dispatch3;

import com.google.android.exoplayer2.Format;

/**
 * What a DRM session is acquired for: the format whose content it decrypts.
 */
public final class SessionRequest {
    public final Format format;

    public SessionRequest(Format format) {
        this.format = format;
    }
}
