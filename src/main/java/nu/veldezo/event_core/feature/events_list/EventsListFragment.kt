package nu.veldezo.event_core.feature.events_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import colors.themeColor
import com.davemorrissey.labs.subscaleview.R
import dagger.hilt.android.AndroidEntryPoint
import eventslist.EventsListAdapter
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import app.eventfilter.EventFilterPresetAdapter as EventsAdapter
import app.eventfilter.SpacingItemDecoration
import viewbinding.viewBinding

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment() {

    /**
     * The adapter is cleared when the binding is released, so the list does not hold the old view.
     */
    val binding by viewBinding(FragmentEventsListBinding::bind) {
        it.recyclerView.adapter = null
    }
    val viewModel: EventsListViewModel by viewModels()
    /**
     * Picking a preset applies it at once, which updates both the selection and the repository
     * filter.
     */
    @JvmField val eventsAdapter = EventsAdapter { viewModel.applyPreset(it) }
    /** The searched events; a tap on one opens that event's timeline, and the last one shown loads the next page. */
    @JvmField val footerAdapter = EventsListAdapter(false, { app.events.EventsListFragmentCallback(this, 0).invoke(it) }, null, { app.ui2.FragmentActionCallback(8, this).invoke() })

    /** The navigation controller, as the Java callbacks read it. */
    @JvmField val argsLazy: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java callbacks read them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            EventsListFragment::binding,
            EventsListFragment::viewModel,
        )

        /** The same references under the name the refresh callback reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = propertyReferences

        /** The same references under the name the fragment callbacks read. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = propertyReferences
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analyticsTracker.trackViewEvent()
        binding.refreshLayout.setColorSchemeColors(themeColor(R.attr.colorPrimary, binding.refreshLayout))
        // Pull-to-refresh reapplies the current preset; with no selection it does nothing.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.presetSelection.value?.let(viewModel::applyPreset)
        }
        // Spacing is read from the app module's resources, not this module's.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(com.mylaps.eventapp.ljubljanamarathon.R.dimen.spacing_general_small))
        binding.recyclerView.adapter = eventsAdapter
        binding.secondRecyclerView.adapter = footerAdapter
        viewModel.refreshing.observe(viewLifecycleOwner) { binding.refreshLayout.isRefreshing = it }
        viewModel.eventsState.observe(viewLifecycleOwner) { eventsAdapter.submitList(it) }
        // The footer is fully redrawn whenever the visible filter changes.
        viewModel.visibleFilters.observe(viewLifecycleOwner) { footerAdapter.notifyDataSetChanged() }
        // The searched events fill the list below the presets, with whether a next page follows.
        viewModel.events.observe(viewLifecycleOwner, app.events.EventsListFragmentCallback(this, 4)::invoke)
    }
}
