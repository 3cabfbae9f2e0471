/*
 * Scans QR codes continuously through the camera view, keeps the latest decoded text in the view
 * model, and moves on to accreditation with that text when the action button is tapped. Decoding
 * starts at once if camera permission is held, otherwise only after the request comes back
 * granted. View-model messages and errors show as toasts, and result details marked accredited
 * navigate to the QR result screen.
 */
package nu.veldezo.event_core.feature.qr

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import events.EventObserver
import extensions.observeEvent
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentScanQrBinding
import permissions.isCameraPermissionGranted
import permissions.lazyPermissionUtils
import app.event.DrawableIcons
class ScanQrFragment : Hilt_ScanQrFragment() {

    val binding by viewBinding(FragmentScanQrBinding::bind)
    private val viewModel: ScanQrViewModel by viewModels()
    private val permissionUtils by lazyPermissionUtils()

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment starts; a refusal leaves the scanner idle with no message.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) binding.barcodeView.decodeContinuous { result ->
                viewModel.setQrCode(result?.text)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // The same decode callback is used in the permission launcher, so both paths store
         // decoded text the same way.
         if (isCameraPermissionGranted()) {
            binding.barcodeView.decodeContinuous { result ->
                viewModel.setQrCode(result?.text)
            }
         } else {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }


        binding.progressBar.indeterminateTintList = DrawableIcons.tintList()
        binding.back.setOnClickListener(app.chat2.ActionClickListener(22, this))

        binding.actionButton.setOnClickListener {
            // Each decode overwrites the stored code, so the last scan wins; a null or empty code
            // makes the tap do nothing.
            if (!viewModel.getQrCode().isNullOrEmpty()) {
                findNavController().navigate(
                    ScanQrFragmentDirections.navigateToAccreditation(
                        viewModel.getQrCode()
                    )
                )
            }
        }

        viewModel.messages.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        // Details not marked accredited are ignored, leaving the user on the scanner.
        viewModel.result.observe(viewLifecycleOwner) { qrDetails ->
            if (!qrDetails.is_accredited) {
                return@observe
            } else {
                findNavController().navigate(
                    ScanQrFragmentDirections.navigateToQrResult(viewModel.getQrCode())
                )
            }

        }

        viewModel.error.observeEvent(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            // Sets the camera view running again after the toast so the user can scan another
            // code.
            binding.barcodeView.resume()
        }
    }

    /** A code decoded by a single-scan callback; its text becomes the current QR code. */
    fun onQrDecoded(text: String?) {
        viewModel.setQrCode(text)
    }

    /** The nav controller, looked up on first use; the permission callback goes back through it. */
    @JvmField
    val permissions: Lazy<androidx.navigation.NavController> = lazy { findNavController() }

    /**
     * Pausing here and resuming in onResume keep the camera running only while the fragment is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ScanQrFragment::binding,
            ScanQrFragment::viewModel,
            ScanQrFragment::permissionUtils,
        )
    }
}
