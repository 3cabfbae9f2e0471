package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.config.primaryColor
import navigation.lazyNavController
import app.jalnorex.JalnoRexCallback
import app.jalnorex.PoiListAdapter
import viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentJalnoRexBottomSheetBinding

@AndroidEntryPoint
class JalnoRexBottomSheetFragment : Hilt_JalnoRexBottomSheetFragment() {
    private val binding by viewBinding(FragmentJalnoRexBottomSheetBinding::bind)
    private val viewModel : JalnoRexViewModel by viewModels()
    private val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, layout changes inside the sheet would also animate parent layouts and make
        // the sheet jump while content loads.
        binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.progressIndicator.setIndicatorColor(primaryColor())

        binding.list.adapter = adapter

        viewModel.isLoading.observe(viewLifecycleOwner) { binding.progressIndicator.isVisible = it }
        viewModel.uiState.observe(viewLifecycleOwner) { JalnoRexCallback(this, 3).invoke(it) }
    }

    /**
     * The sheet opens fully expanded instead of peeking. The cast assumes the base dialog is a
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .let { it as BottomSheetDialog }
            .apply { behavior.state = STATE_EXPANDED }
            .apply { behavior.isDraggable = true }
    }

    /**
     * A property initialiser, so it exists before onViewCreated. The first callback expands or
     * collapses a group, the second hands the picked POI to the map and closes this sheet.
     */
    @JvmField
    val adapter = PoiListAdapter({ JalnoRexCallback(this, 0).invoke(it) }, { JalnoRexCallback(this, 1).invoke(it) })

    /** The view model, as the Java callbacks read it. */
    @JvmField
    val viewModelDelegate: Lazy<JalnoRexViewModel> = lazy { viewModel }

    /** The NavController, as the Java callbacks read it. */
    @JvmField
    val viewBindingFactory: Lazy<androidx.navigation.NavController> = lazy { navController }

    /** The sheet's view binding, for the Java callbacks. */
    val sheetBinding: FragmentJalnoRexBottomSheetBinding
        get() = binding

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java callbacks read them. */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            JalnoRexBottomSheetFragment::binding,
            JalnoRexBottomSheetFragment::viewModel,
            JalnoRexBottomSheetFragment::navController,
        )
    }

}
