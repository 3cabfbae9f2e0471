/*
 * Builds the find-participants screen. When the view is created it logs a view event, wires the
 * back, search and view-results buttons, the pull-to-refresh and the two lists, then observes the
 * view model's status, races and participants and the activity-wide refresh and shared-element
 * flags. Each callback is a separate handler object built from this fragment and a number. Those
 * handlers reach back into the fragment through the public fields and getters declared here, so
 * renaming or hiding these members breaks them.
 */
package nu.veldezo.event_core.feature.participants

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.f0_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFindParticipantsBinding
import extensions.observeWithLifecycle
import viewbinding.viewBinding
import navigation.lazyNavigationHelper
import navigation.lazyNavController
import nu.veldezo.event_core.feature.main.MainViewModel
import app.participants.FindParticipantsAction
import app.participants.FindParticipantsClickListener
import app.participants.FindParticipantsUpdate
import app.participants.ParticipantAdapter
import app.participants.RaceListAdapter
import app.participants.SearchParticipantsSupplier
import app.events.ui.ScrollToTopListener
import app.event.DrawableIcons
import ui.ViewBindingCallbacks

@AndroidEntryPoint
class FindParticipantsFragment : Hilt_FindParticipantsFragment() {
    val binding by viewBinding(FragmentFindParticipantsBinding::bind, ViewBindingCallbacks(1))

    /** The view binding, under the name the Java handlers call. */
    fun getBinding24(): FragmentFindParticipantsBinding = binding

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity, so other
     * fragments in that activity see the same instance.
     */
    val viewModel: FindParticipantsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @JvmField val navigationHelper = lazyNavController()

    /** The same lazily found NavController, under the other name the Java listeners read. */
    @JvmField
    val navController = navigationHelper

    /**
     * Backs rvAllRaces.
     */
    @JvmField
    val participantAdapter = RaceListAdapter(FindParticipantsUpdate(this, 0))
    /**
     * Backs rvFindResults; its page-load and photo previous/next callbacks call back into this
     * fragment.
     */
    @JvmField
    val loadingAdapter = ParticipantAdapter(
        this,
        showSearchResults = true,
        onLoadPage = FindParticipantsUpdate(this, 5),
        onPhotoPrev = FindParticipantsAction(this, 0),
        onPhotoNext = FindParticipantsAction(this, 1)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sent on every view creation, so coming back to this fragment from the back stack logs
        // the screen again.
        viewModel.analytics.sender.send(AnalyticsEvent("find_participants_view", EventParams()))

        with(binding) {
            btnFindBack.setOnClickListener(FindParticipantsClickListener(this@FindParticipantsFragment, 0))
            // Stops layout changes inside containerRaces from also animating its parent views.
            containerRaces.layoutTransition.setAnimateParentHierarchy(false)

            btnFindSearch.imageTintList = DrawableIcons.tintList()
            btnFindSearch.setOnClickListener(FindParticipantsClickListener(this@FindParticipantsFragment, 1))
            iconFindSearchResults.imageTintList = DrawableIcons.tintList()
            btnFindViewResults.setOnClickListener(FindParticipantsClickListener(this@FindParticipantsFragment, 2))

            // Pull-to-refresh is handled by SearchParticipantsSupplier, which gets this fragment
            // and a number.
            swipeAll.setOnRefreshListener(SearchParticipantsSupplier(14, this@FindParticipantsFragment))
            rvAllRaces.adapter = participantAdapter

            rvFindResults.setOnScrollChangeListener(ScrollToTopListener(this@FindParticipantsFragment, 1))
            rvFindResults.adapter = loadingAdapter
        }

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed, and a
        // recreated view does not stack a second set on the same LiveData.
        viewModel.status.observe(viewLifecycleOwner, FindParticipantsUpdate(this, 1))
        viewModel.races.observe(viewLifecycleOwner, FindParticipantsUpdate(this, 2))
        viewModel.participants.observe(viewLifecycleOwner, FindParticipantsUpdate(this, 3))

        mainViewModel.isRefreshEnabled.observe(viewLifecycleOwner, FindParticipantsUpdate(this, 4))
        // Tied to the view's lifecycle, like the observers above.
        observeWithLifecycle(mainViewModel.isSharedElementTransition, viewLifecycleOwner, f0_2(5, this))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FindParticipantsFragment::binding,
            FindParticipantsFragment::viewModel,
            FindParticipantsFragment::mainViewModel,
        )
    }
}
