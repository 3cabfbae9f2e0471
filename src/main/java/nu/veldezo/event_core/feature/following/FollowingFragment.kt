/*
 * Shows the participants the user follows, with swipe actions on rows, a pull-to-refresh and
 * buttons that lead to finding participants or scanning a QR code. onViewCreated logs a view event
 * and wires each button to FollowingClickListener with an integer code. It then attaches the swipe
 * handler, starts FollowingLoadCoroutine in the view model's scope and observes three LiveData
 * values through FollowingItemCallback. Row clicks and swipes go through FollowingItemCallback and
 * FollowingParticipantAction, which receive this fragment.
 */
package nu.veldezo.event_core.feature.following

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.chat2.CallbackObserver
import com.bumptech.glide.e_2
import com.mylaps.eventapp.ljubljanamarathon.R
import app.telemetry.ViewVisibility
import app.following.listeners.FollowingClickListener
import app.following.listeners.FollowingItemCallback
import app.following.listeners.FollowingLoadCoroutine
import app.following.listeners.FollowingParticipantAction
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentFollowingBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.participants.ParticipantAdapter
import androidx.recyclerview.widget.ItemTouchHelper as GpsRepository
import app.media.DispatchListener as RefreshListener
import app.event.ui.ViewHolderRecycler
import app.event.DrawableIcons
import util.PermissionUtils
import viewbinding.ViewBindingCallback

class FollowingFragment : Hilt_FollowingFragment() {

    val binding by ViewVisibility.viewBinding(this, FragmentFollowingBinding::bind, ViewBindingCallback(15))

    val viewModel by viewModels<FollowingViewModel>()
    /**
     * Scoped to the hosting activity, so it is the same instance that other fragments of that
     * activity get.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    val navController by PermissionUtils.lazyNavController(this)

    /**
     * Built with the fragment itself, before any view exists, so it survives view recreation; the
     * flag is the negation of DrawableIcons.isActive(), and row clicks go to FollowingItemCallback
     * with code 4.
     */
    @JvmField
    val adapter: ParticipantAdapter =
        ParticipantAdapter(this, !DrawableIcons.isActive(), onItemClick = FollowingItemCallback(this, 4))

    /**
     * Routes row actions to onSwiped, with FollowingItemCallback code 0 as its second callback;
     * the ItemTouchHelper built in onViewCreated wraps it.
     */
    val swipeTouchHelper: ViewHolderRecycler = ViewHolderRecycler(
        this::onSwiped,
        FollowingItemCallback(this, 0)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so each return to this screen logs the event again.
        viewModel.sender.sender.track(AnalyticsEvent("following_view", EventParams()))

        binding.header.setOnClickListener(FollowingClickListener(this, 0))

        // Both header buttons use the same rule: they are tinted with DrawableIcons.iconTint() and
        // shown only while DrawableIcons.isActive() is true; codes 1 and 2 pick the listener's
        // action.
        binding.firstActionButton.apply {
            imageTintList = DrawableIcons.iconTint()
            visibility = if (DrawableIcons.isActive()) View.VISIBLE else View.GONE
            setOnClickListener(FollowingClickListener(this@FollowingFragment, 1))
        }

        binding.secondActionButton.apply {
            imageTintList = DrawableIcons.iconTint()
            visibility = if (DrawableIcons.isActive()) View.VISIBLE else View.GONE
            setOnClickListener(FollowingClickListener(this@FollowingFragment, 2))
        }

        binding.refreshLayout.setOnRefreshListener(RefreshListener(12, this))

        // androidx ItemTouchHelper, imported as GpsRepository; attaching it to the list lets
        // swipes on rows reach swipeTouchHelper.
        val touchHelper: GpsRepository = GpsRepository(swipeTouchHelper)
        touchHelper.attachToRecyclerView(binding.list)

        binding.list.adapter = adapter

        // The empty-state buttons follow the header buttons' visibility rule.
        binding.emptyStateView.findParticipantsButton.apply {
            visibility = if (DrawableIcons.isActive()) View.VISIBLE else View.GONE
            setOnClickListener(FollowingClickListener(this@FollowingFragment, 3))
        }

        binding.emptyStateView.scanQrButton.apply {
            visibility = if (DrawableIcons.isActive()) View.VISIBLE else View.GONE
            setIconTint(DrawableIcons.iconTint())
            setTextColor(DrawableIcons.textColor())
            setOnClickListener(FollowingClickListener(this@FollowingFragment, 4))
        }

        // Starts loading the followed participants in the view model's scope
        val model = viewModel
        // Runs on every onViewCreated, so each recreated view launches another load; since it runs
        // in viewModelScope, it is cancelled only when the view model is cleared, not when the
        // view is destroyed.
        e_2.Z(model.viewModelScope, null, null, FollowingLoadCoroutine(model, null), 3)

        // Bound to viewLifecycleOwner, so these observers are removed with the view and registered
        // again on the next onViewCreated.
        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver(22, FollowingItemCallback(this, 1)))
        viewModel.followedParticipants.observe(viewLifecycleOwner, CallbackObserver(22, FollowingItemCallback(this, 2)))
        viewModel.participants.observe(viewLifecycleOwner, CallbackObserver(22, FollowingItemCallback(this, 3)))
    }

    /** A row action from the swipe handler: code 4 on [position] hands that participant on. */
    fun onSwiped(holder: RecyclerView.ViewHolder, action: Int, position: Int) {
        FollowingParticipantAction(this).invoke(holder, action, position)
    }

    fun navigateToFindParticipants() {
        // The click is tracked before navigating, so it is logged even when the navigation call
        // fails.
        viewModel.sender.sender.track(AnalyticsEvent("following_click_add", EventParams()))
        android.support.v4.media.session.a.u(R.id.action_favoritesFragment_to_findParticipantsFragment, navController)
    }

    fun navigateToScanQr() {
        val event: String = "following_click_scan_qr"
        val params: EventParams = EventParams()
        viewModel.sender.sender.track(AnalyticsEvent(event, params))
        android.support.v4.media.session.a.u(R.id.action_favoritesFragment_to_scanQrFragment, navController)
    }

    /** The scan-QR action of the header and empty-state buttons (the Java click listener's name). */
    fun showSearch() = navigateToScanQr()

    /** The add-participant action of the header and empty-state buttons (the Java click listener's name). */
    fun showAddParticipant() = navigateToFindParticipants()

    /** The list's item count, as the submit-list callback last reported it. */
    @JvmField
    val listState = ListState()

    /**
     * Has no logic; the JvmField lets Java callbacks write itemCount directly, and it stays zero
     * until the first report.
     */
    class ListState {
        @JvmField
        var itemCount: Int = 0
    }

    /**
     * Readers index this array, so its order must stay binding, viewModel, mainViewModel,
     * navController; reordering changes which property an index returns.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FollowingFragment::binding,
            FollowingFragment::viewModel,
            FollowingFragment::mainViewModel,
            FollowingFragment::navController,
        )
    }
}
