/*
 * Shows the event filter editor as a bottom sheet that opens fully expanded. EventFilterViewModel
 * drives it: the view model's filter live data redraws the list and feeds a fragment callback, its
 * loading flag toggles the progress bar, and each signal on its filter channel runs another
 * callback. The action and reset buttons and the list's change hook hand their work to callback
 * classes that receive this fragment.
 */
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
import app.chat2.CallbackObserver
import app.eventfilter2.EventFilterAdapter
import app.eventfilter2.EventFilterClickListener
import app.eventfilter2.FilterFragmentCallback
import extensions.observeWithLifecycle
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
import app.event.DrawableIcons
import viewbinding.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment() {

    val binding by viewBinding(FragmentEventFilterBottomSheetBinding::bind)
    val viewModel: EventFilterViewModel by viewModels()
    /**
     * Assigned in onViewCreated, so reading it any earlier throws.
     */
    lateinit var adapter: EventFilterAdapter

    /** The navigation controller, built on first use, as the Java callbacks (app.eventfilter2) read it. */
    @JvmField val argsLazy: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    /**
     * Supplies the sports list that is handed to the adapter.
     */
    @Inject
    lateinit var configBridge: EventConfig

    /**
     * Setting the behavior to expanded before returning makes the sheet open at full height
     * instead of its collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state=BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable=true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps layout changes inside the container from animating the sheet's parent views.
        binding.rootContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.progressBar.indeterminateTintList = DrawableIcons.tintList()
        // Both buttons share one listener class, and the number passed selects which action it
        // takes on this fragment.
        binding.action.setOnClickListener(EventFilterClickListener(this, 1))
        binding.reset.setOnClickListener(EventFilterClickListener(this, 0))
        binding.backbtn.setOnClickListener {
            dismiss()
        }
        // The lambda can read adapter because it runs only after this assignment has finished;
        // whenever the adapter invokes it, every row is redrawn.
        adapter = EventFilterAdapter(childFragmentManager, configBridge.sports) {
            adapter.notifyDataSetChanged()
        }
        adapter.onFilterChanged = FilterFragmentCallback(this, 3)
        binding.recyclerView.adapter = adapter

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }

        // This is one of two observers on the same data: this one redraws every row, and the next
        // passes each new filter to a fragment callback.
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner, CallbackObserver(FilterFragmentCallback(this, 1)))
        // The sheet closes once the action button's filter is saved.
        observeWithLifecycle(viewModel.filterChannel.receiveAsFlow(), viewLifecycleOwner, CallbackObserver(FilterFragmentCallback(this, 0)))

        // The action button is disabled only while filterFlow is false (it holds no value until
        // something sets it).
        viewModel.filterFlow.observe(viewLifecycleOwner) {
            binding.action.isEnabled = it != false
        }
    }
}
