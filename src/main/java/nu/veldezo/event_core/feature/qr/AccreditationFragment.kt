package nu.veldezo.event_core.feature.qr

import androidx.fragment.app.Fragment

/**
 * The accreditation screen of a scanned code, which the scanner's action button opens with the
 * code as its "qrCode" argument (see ScanQrFragmentDirections.navigateToAccreditation).
 */
class AccreditationFragment : Fragment()
