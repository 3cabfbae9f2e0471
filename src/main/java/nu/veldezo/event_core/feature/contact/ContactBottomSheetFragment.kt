/*
 * Shows the organiser's contact details in a bottom sheet that opens expanded, after logging a
 * view event. Two streams feed it. The view model's contacts state fills the email and phone
 * buttons and switches between the loading and empty views. The repository's stored contact info
 * goes to a ScreenUpdater built with this fragment. The companion array exposes the delegated
 * properties for that Java updater.
 */
package nu.veldezo.event_core.feature.contact

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.ui.updates.ScreenUpdater
import com.google.android.material.bottomsheet.BottomSheetDialog
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding
import app.event.DrawableIcons
import viewbinding.viewBinding

class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {

    val binding by viewBinding(FragmentContactBottomSheetBinding::bind)
    private val viewModel: ContactViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Skipping the collapsed state means a downward drag from expanded hides the sheet
        // outright.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analyticsSenderHolder.sendEvent(
            AnalyticsEvent(
                "contact_view",
                EventParams()
            )
        )

        binding.frame.layoutTransition.setAnimateParentHierarchy(false)
        binding.message.setLinkTextColor(DrawableIcons.linkTextColor())
        binding.imageEmail.imageTintList = DrawableIcons.colorStateList()
        binding.imagePhone.imageTintList = DrawableIcons.colorStateList()
        binding.progressBar.indeterminateTintList = DrawableIcons.colorStateList()

        viewModel.contacts.observe(viewLifecycleOwner) { state ->
            binding.btnEmail.setText(state.info.emailAddress, TextView.BufferType.SPANNABLE)
            binding.btnPhone.text = state.info.phoneNumber

            binding.progressBar.isVisible = state.isLoading
            // isInvisible keeps the containers' space reserved, so the sheet height does not jump
            // when loading ends. The containers appear only when the state is neither loading nor
            // empty; for example, isLoading false with isEmpty true still hides them.
            binding.emailContainer.isInvisible = state.isLoading || state.isEmpty
            binding.phoneContainer.isInvisible = state.isLoading || state.isEmpty
        }

        // The organiser's description, address, social links and call to action, from the stored contact info
        viewModel.repository.observeContactInfo().asLiveData().observe(viewLifecycleOwner, ScreenUpdater(3, this))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java screen updater reads them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ContactBottomSheetFragment::binding,
            ContactBottomSheetFragment::viewModel,
        )
    }
}
