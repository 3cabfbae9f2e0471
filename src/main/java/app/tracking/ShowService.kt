/*
 * Reads Compose's translation callback singleton by reflection once, on first access.
 */
package app.tracking

import android.view.translation.ViewTranslationCallback

/**
 * The translation callback a composed view is given: Compose's own, which shows, hides and clears
 * the translated text of the view's semantics.
 */
object ShowService {
    val translationCallback: ViewTranslationCallback by lazy {
        // Class.forName throws ClassNotFoundException if the class is absent; the lazy value then
        // stays unset and is tried again on the next access.
        Class.forName("androidx.compose.ui.platform.AndroidComposeViewTranslationCallback")
            .getField("INSTANCE").get(null) as ViewTranslationCallback
    }
}
