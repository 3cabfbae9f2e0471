/*
 * Shows the profile QR code in a bottom sheet that opens fully expanded. On view creation it logs
 * a view event, tints the icons and wires the buttons: scan and action go to CyviRexClickListener,
 * and close dismisses. The activity-scoped MainViewModel's profile decides whether the action
 * button shows and fills the sheet through ScreenUpdater kind 10. The fragment-scoped
 * CyviRexViewModel's qrStates switches between the progress indicator and the QR image.
 */
package nu.veldezo.event_core.feature.profile.qr

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import delegates.fragmentScopedLazy
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentCyviRexBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.event.DrawableIcons
import cyvirex.CyviRexClickListener
import viewbinding.viewBinding

@AndroidEntryPoint
class CyviRexBottomSheetFragment : Hilt_CyviRexBottomSheetFragment() {

    val binding by viewBinding(FragmentCyviRexBottomSheetBinding::bind)

    /**
     * viewModels() ties CyviRexViewModel to this sheet, so its QR state goes away with it, while
     * activityViewModels() shares MainViewModel with the activity.
     */
    @JvmField val qrViewModel: Lazy<CyviRexViewModel> = viewModels()
    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    private val fragmentLazy = fragmentScopedLazy()

    /** The nav controller, as a Lazy for the Java click listener. */
    @JvmField
    val viewBindingHelper: Lazy<androidx.navigation.NavController> = lazyNavController()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Skipping the collapsed state means a drag down hides the sheet rather than stopping at a
        // peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        qrViewModel.value.analytics.sender.send(AnalyticsEvent("show_qr_view", EventParams()))

        // Keeps layout transitions inside contentLayout, such as the indicator hiding, from
        // animating the sheet's ancestors as well.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.titleIcon.imageTintList = DrawableIcons.tintList()
        binding.subtitleIcon.imageTintList = DrawableIcons.tintList()
        binding.leadingIcon.imageTintList = DrawableIcons.tintList()
        binding.trailingIcon.imageTintList = DrawableIcons.tintList()

        binding.actionButton.apply {
            iconTint = DrawableIcons.tintList()
            setTextColor(DrawableIcons.color())
            setOnClickListener {
                // The action button uses listener kind 1 with this fragment; the scan button below
                // uses kind 0.
                CyviRexClickListener(this@CyviRexBottomSheetFragment, 1).onClick(it)
            }
        }

        binding.scanButton.setOnClickListener(CyviRexClickListener(this, 0))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.progressIndicator.indeterminateTintList = DrawableIcons.tintList()

        // The action button shows only while a profile is stored; a null profile hides it.
        mainViewModel.value.profile.observe(viewLifecycleOwner) { profile ->
            binding.actionButton.isVisible = profile != null
        }

        // A null value shows the spinner and clears the image; a value that is not a Bitmap also
        // clears the image but hides the spinner.
        qrViewModel.value.qrStates.observe(viewLifecycleOwner) { qr ->
            binding.progressIndicator.isVisible = qr == null
            binding.qrImageView.setImageBitmap(qr as? android.graphics.Bitmap)
        }

        // The profile fills the name, privacy and description and starts the QR code's generation.
        mainViewModel.value.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(10, this))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            CyviRexBottomSheetFragment::binding,
            CyviRexBottomSheetFragment::qrViewModel,
            CyviRexBottomSheetFragment::mainViewModel,
        )
    }
}
