/*
 * A suspend block that waits AUTO_HIDE_MILLIS and then calls the banner's hide. Because delay is
 * cancellable, cancelling the job during those three seconds ends the wait with a cancellation, so
 * hide is never reached for that appearance.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides a banner that was shown with autoHide set, after it has been on screen for a while. The
 * job is cancelled when the banner is shown again, so only the latest appearance hides it.
 */
class ShowAnimationCoroutine(private val banner: BannerAnimator) : suspend (CoroutineScope) -> Unit {
    /** The form BannerAnimator calls; the continuation it passes is not needed. */
    constructor(banner: BannerAnimator, continuation: kotlin.coroutines.Continuation<*>?) : this(banner)

    override suspend fun invoke(scope: CoroutineScope) {
        delay(AUTO_HIDE_MILLIS)
        banner.hide()
    }

    companion object {
        /** How long an auto-hiding banner stays on screen. */
        const val AUTO_HIDE_MILLIS = 3000L
    }
}
