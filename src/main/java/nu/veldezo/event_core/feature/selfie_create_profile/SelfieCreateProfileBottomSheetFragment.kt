/*
 * Shows a bottom sheet that opens fully expanded and whose button leads to the profile. The colors
 * of its link and button come from DrawableIcons. The click and profile updates are handled by
 * Java handlers, which read this fragment's delegated properties by their position in the
 * companion array, so that order must not change. The sheet closes itself once the activity-scoped
 * MainViewModel reports that selfies are personalized.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import navigation.findNavController
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.event.DrawableIcons
import viewbinding.viewBinding

@AndroidEntryPoint
class SelfieCreateProfileBottomSheetFragment : Hilt_SelfieCreateProfileBottomSheetFragment() {

    val binding by viewBinding(FragmentSelfieCreateProfileBottomSheetBinding::bind)
    /**
     * Activity-scoped, so this sheet sees the same profile and personalization state as the other
     * fragments of that activity.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private val navController by findNavController()

    /** The navigation controller, resolved on first use, as the Java button handler reads it. */
    @JvmField
    val navControllerLazy: Lazy<androidx.navigation.NavController> = findNavController()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Skipping the collapsed state means dragging down hides the sheet instead of stopping at
        // the peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the container's layout changes from animating its parent views, so only the
        // container's own children animate.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.title.setLinkTextColor(DrawableIcons.linkColor())

        binding.button.setTextColor(DrawableIcons.primaryColor())
        // The button leads to the profile, where the profile is created (or the start number
        // connected); its text says which (DispatchLambda case 5).
        binding.button.setOnClickListener(app.chat2.ActionClickListener(26, this))
        viewModel.profile.observe(viewLifecycleOwner) { app.dispatch.DispatchLambda(5, this).invoke(it) }

        viewModel.selfiePersonalized.observe(viewLifecycleOwner, ::handleSelfiePersonalized)
    }

    /**
     * Only true closes the sheet; false leaves it open.
     */
    private fun handleSelfiePersonalized(selfiePersonalized: Boolean) {
        if (selfiePersonalized) {
            dismiss()
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SelfieCreateProfileBottomSheetFragment::binding,
            SelfieCreateProfileBottomSheetFragment::viewModel,
            SelfieCreateProfileBottomSheetFragment::navController,
        )
    }
}
