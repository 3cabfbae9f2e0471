package nu.veldezo.event_core.feature.selfie_action

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import navigation.findNavController
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding
import app.selfie2.SelfieActionAdapter
import app.selfie2.SelfieActionBottomSheetFragmentArgs
import util.observeWith
import viewbinding.viewBinding

@AndroidEntryPoint
class SelfieActionBottomSheetFragment : Hilt_SelfieActionBottomSheetFragment() {

    private val binding by viewBinding(FragmentSelfieActionBottomSheetBinding::bind)

    val viewModel: SelfieActionViewModel by viewModels()
    val navController by findNavController()
    private val eventViewModel by navArgs<SelfieActionBottomSheetFragmentArgs>()

    /** The sheet's arguments, read lazily when an action needs them. */
    val args = navArgs<SelfieActionBottomSheetFragmentArgs>()

    /**
     * A row tap runs its action (share, remove or a new selfie; see DispatchLambda case 4).
     */
    private val adapter = SelfieActionAdapter(app.dispatch.DispatchLambda(4, this))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // Skipping the collapsed state means a downward drag hides the sheet instead of stopping
        // at a peek height.
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every enum value is listed, so adding a SelfieAction adds a row here.
        adapter.submitList(SelfieAction.values().toList())

        binding.recycler.adapter = adapter

        // Any emission from either stream closes the sheet; a shared selfie's uri is first handed
        // to the system share sheet.
        viewModel.shares.observeWith(viewLifecycleOwner) {
            if (it is android.net.Uri) app.selfie2.SelfieActionBottomSheetCallback(this, 1).onChanged(it)
            dismiss()
        }

        viewModel.actions.observeWith(viewLifecycleOwner) {
            dismiss()
        }
    }

    /** Closes the sheet; the Java observers call this. */
    fun dismissSheet() {
        dismiss()
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java observers read them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SelfieActionBottomSheetFragment::binding,
            SelfieActionBottomSheetFragment::viewModel,
            SelfieActionBottomSheetFragment::navController,
            SelfieActionBottomSheetFragment::eventViewModel,
        )
    }
}
