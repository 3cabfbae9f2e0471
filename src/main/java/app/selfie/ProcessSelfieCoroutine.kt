/*
 * Returns a coroutine body that builds the final selfie from three layers: the photo mirrored
 * according to the camera source, the chosen overlay image on top of it, and a rendered
 * participant view above both. The participant layer is added only when an overlay is chosen, it
 * has showParticipantInfo set and the current participant has overlay info. The merged bitmap goes
 * into mutableSelfieOverlay, and an analytics event records the overlay name. prepare() and
 * finish() bracket the work.
 */
package app.selfie

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.customization.Customization
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieViewModel
import timber.log.Timber

/**
 * Builds the final selfie from the taken photo, the chosen overlay and, if wanted,
 * the participant's overlay view, then hands it over for saving.
 */
fun processSelfie(
    viewModel: SelfieViewModel,
    bitmap: Bitmap,
    source: CameraSelection,
    context: Context,
    overlay: SelfieOverlay?
): suspend CoroutineScope.() -> Unit = {
    viewModel.prepare()
    val mutableSelfie = viewModel.mirrorBitmap(bitmap, source)
    val overlayImage = viewModel.overlayBitmap(context, overlay?.image)
    val participant = viewModel.mutableParticipant.value
    val participantImage = if (overlay != null && overlay.showParticipantInfo && participant?.overlayInfo != null) {
        val overlayView = Customization.get().getOverlayView(context, participant)
        // The view is measured at exactly 1024 by 1024 pixels before it is rendered, so the
        // participant layer always has that fixed size.
        overlayView.measure(
            View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY)
        )
        overlayView.renderToBitmap().toOverlayBitmap()
    } else {
        // No participant layer is passed to the outer merge here.
        null
    }
    val combined = mergeBitmaps(mergeBitmaps(mutableSelfie, overlayImage), participantImage)
    viewModel.mutableSelfieOverlay.value = combined
    viewModel.analytics.tracker.track(AnalyticsEvent("selfie_made_photo", EventParams(overlay?.name)))
    Timber.d("SELFIE | Processing done. Saving started.")
    viewModel.finish()
}
