/*
 * Binds the scan-QR layout: each of the four required children is found by id, and any missing one
 * ends bind with an exception naming its resource. The FrameLayout root and the found views then
 * form the FragmentScanQrBinding.
 */
package scanqr

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.journeyapps.barcodescanner.BarcodeView
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import databinding.FragmentScanQrBinding
import nu.veldezo.event_core.components.EventActionButton

internal object ScanQrBinder {
    fun bind(view: View): FragmentScanQrBinding {
        val back = ViewBindings.findChildViewById<EventActionButton>(view, ViewIds.back) ?: missingView(view, ViewIds.back)
        val loadingIndicator =
            ViewBindings.findChildViewById<ProgressBar>(view, ViewIds.loadingIndicator) ?: missingView(view, ViewIds.loadingIndicator)
        val loadingOverlay =
            ViewBindings.findChildViewById<FrameLayout>(view, ViewIds.loadingOverlay) ?: missingView(view, ViewIds.loadingOverlay)
        val scanner = ViewBindings.findChildViewById<BarcodeView>(view, ViewIds.scanner) ?: missingView(view, ViewIds.scanner)
        return FragmentScanQrBinding(view as FrameLayout, back, loadingIndicator, loadingOverlay, scanner)
    }

    /**
     * Returns Nothing so it can sit on the right of ?: and let bind keep non-null types; the
     * message carries the id's resource name in Android's package:type/entry form.
     */
    private fun missingView(
        rootView: View,
        id: Int,
    ): Nothing {
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
