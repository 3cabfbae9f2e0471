package nu.veldezo.event_core.feature.events_filter_map.filter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.EventConfig
import dagger.hilt.android.AndroidEntryPoint
import app.eventfilter2.EventFilterAdapter
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
import app.event.DrawableIcons
import viewbinding.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment() {

    val binding by viewBinding(FragmentEventFilterBottomSheetBinding::bind)
    val viewModel: EventFilterViewModel by viewModels()
    lateinit var adapter: EventFilterAdapter

    /** The navigation controller, built on first use, as the Java callbacks (app.eventfilter2) read it. */
    @JvmField val argsLazy: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    @Inject
    lateinit var configBridge: EventConfig

    /**
     * The sheet opens fully expanded instead of at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state=BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable=true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps layout-change animations inside this container from animating the sheet's parent.
        binding.rootContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.progressBar.indeterminateTintList = DrawableIcons.tintList()
        binding.action.setOnClickListener {
            dismiss()
        }
        binding.backbtn.setOnClickListener {
            dismiss()
        }
        // The adapter refreshes itself from its own callback; it is assigned before that callback
        // can run, so the lateinit read is valid.
        adapter = EventFilterAdapter(childFragmentManager, configBridge.sports) {
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        // The whole list is redrawn on any filter change, because the adapter has no per-item
        // diffing here.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // The action button is enabled only while filterFlow is true.
        viewModel.filterFlow.observe(viewLifecycleOwner) {
            binding.action.isEnabled = it == true
        }
    }
}
