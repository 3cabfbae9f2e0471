package shareresult

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import capture.CaptureController as ShareController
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

/**
 * The share effect of the event page: each value of the view model's share flow says whether to
 * capture the card drawn through [captureController] and share it from [fragment].
 */
class ShareResultImageCoroutine(
    private val captureController: ShareController,
    private val fragment: ScreenSlideShareResultEventFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(shouldShare: Boolean) {
        fragment.shareResultImage(shouldShare, captureController)
    }
}
