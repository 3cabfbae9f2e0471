package nu.veldezo.event_core.feature.qr

import androidx.fragment.app.Fragment

/**
 * The result screen of an accredited code, which the scanner opens with the code as its "qrCode"
 * argument (see ScanQrFragmentDirections.navigateToQrResult).
 */
class QrResultFragment : Fragment()
