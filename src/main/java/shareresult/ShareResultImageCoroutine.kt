package shareresult

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import capture.ShareController
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment

internal suspend fun ScreenSlideShareResultEventFragment.shareResultImage(
    shouldShare: Boolean,
    shareController: ShareController,
) {
    // Nothing is captured when sharing is not requested.
    if (!shouldShare) {
        return
    }

    // Failures while capturing or sharing the image are ignored.
    runCatching {
        // Captures in ARGB_8888, keeping alpha at four bytes per pixel, e.g. 4 MB for 1000x1000.
        val shareBitmap = shareController.captureAsync(Bitmap.Config.ARGB_8888).await().asAndroidBitmap()
        viewModel.shareBitmap(shareBitmap, this::startShare)
    }
}
