/*
 * Caches one painter per call site in the composer's slot table and rebuilds it only when
 * composer.changed reports a different image.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** Painters remembered in a composition. */
object ImagePainters {
    /**
     * A painter of image, remembered by composer while image stays the same; fallback when the
     * image has no pixels.
     */
    @JvmStatic
    fun remember(image: ImageBitmap, fallback: Painter, composer: Composer): Painter =
        composer.cache(composer.changed(image)) {
            // A zero-sized image has nothing to draw, so a 0x100 image, for example, gets the
            // fallback.
            if (image.width == 0 || image.height == 0) fallback else BitmapPainter(image)
        }
}
