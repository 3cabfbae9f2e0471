/*
 * Builds the NavDirections for the two screens the scanner can open. Both share one private data
 * class that differs only in action id, so two directions are equal when their action and code
 * match.
 */
package nu.veldezo.event_core.feature.qr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Navigation actions that leave the QR scanner; each passes the decoded code on.
 */
class ScanQrFragmentDirections private constructor() {

    /**
     * Data class equality compares actionId and qrCode.
     */
    private data class QrCodeDirections(
        override val actionId: Int,
        val qrCode: String?,
    ) : NavDirections {

        /**
         * Built anew on each read; a null qrCode is stored as a null string under the key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The key "qrCode" must match the argument name the destinations read.
                putString("qrCode", qrCode)
            }
    }

    companion object {
        /** Opens the accreditation screen for the scanned code. */
        fun navigateToAccreditation(qrCode: String?): NavDirections =
            QrCodeDirections(R.id.navigateToAccreditation, qrCode)

        /** Opens the result of an accredited code. */
        fun navigateToQrResult(qrCode: String?): NavDirections =
            QrCodeDirections(R.id.navigateToQrResult, qrCode)
    }
}
