/*
 * Static one-line wrappers over newer Android platform APIs. They cover playback metrics, scroll
 * capture targets, and view translation requests and responses keyed by
 * ViewTranslationRequest.ID_TEXT. Each method only forwards its arguments, and r does nothing.
 */
package androidx.camera.camera2.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.PlaybackMetrics;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class k2_2 {

    public static void D(PlaybackMetrics.Builder builder, int frames) {
        builder.setVideoFramesDropped(frames);
    }

    public static void v(PlaybackMetrics.Builder builder, int underrunCount) {
        builder.setAudioUnderrunCount(underrunCount);
    }

    public static void r() {

    }

    /**
     * Arguments go to the ScrollCaptureTarget constructor in the same order: view, local visible
     * rect, position and callback.
     */
    public static ScrollCaptureTarget i(View view,
            Rect rect,
            Point point,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    /**
     * C and l both use the ID_TEXT key, C when setting a value on a request and l when reading one
     * from a response.
     */
    public static void C(ViewTranslationRequest.Builder builder,
            TranslationRequestValue requestValue) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, requestValue);
    }

    public static TranslationResponseValue l(
            ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue(ViewTranslationRequest.ID_TEXT);
    }

    public static ViewTranslationRequest.Builder m(
            AutofillId autofillId,
            long sourceSpecId) {
        return new ViewTranslationRequest.Builder(autofillId, sourceSpecId);
    }
}
