/*
 * Builds the explore screen: it attaches the four list adapters, the newsletter compose block and
 * the button handlers. It then observes seven view model streams, each through an
 * ExploreBindingHandler of its own numbered kind. The adapters are fields that outlive the view,
 * so the binding's release block detaches them along with the app bar and refresh listeners. Pull
 * to refresh calls the view model's reload, and the app bar offset decides whether pulling is
 * allowed.
 */
package nu.veldezo.event_core.feature.explore

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.eventdetail.RaceListAdapter
import app.explore.ExploreBindingFunction
import app.explore.ExploreBindingHandler
import app.explore.ExploreClickListener
import app.explore.ExploreComposable
import app.explore.ExploreHeaderAdapter
import app.explore.FeaturedAdapter
import app.explore.RoundedOutlineProvider
import app.explore.collectWhenStarted
import app.timeline.ShortcutAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.lazyNavController
import viewbinding.viewBinding

/**
 * The event's explore tab: header, races, shortcuts, featured items and social links, each list
 * filled by an ExploreBindingHandler of its own kind.
 */
@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Released with the view: the fragment stops listening to the app bar and the lists drop their
     * adapters, so nothing keeps the destroyed views.
     */
    val binding by viewBinding(ExploreBindingFunction) {
        it.appBarLayout.removeOnOffsetChangedListener(this)
        it.headerRecycler.adapter = null
        it.raceRecycler.adapter = null
        it.widgetRecycler.adapter = null
        it.featuredRecycler.adapter = null
        it.swipeRefresh.setOnRefreshListener(null)
    }
    val viewModel: ExploreViewModel by viewModels()
    /**
     * A lazy NavController, resolved on its first read.
     */
    val session by lazyNavController()

    // Header component, races, shortcuts and featured items, in that order; the field names are
    // the ones the binding handler reads.
    @JvmField
    val eventsAdapter = ExploreHeaderAdapter(ExploreBindingHandler(this, 1))
    @JvmField
    val shortcutsAdapter = RaceListAdapter(RaceListAdapter.diffCallback, ExploreBindingHandler(this, 2))
    @JvmField
    val headerAdapter = ShortcutAdapter(ExploreBindingHandler(this, 3))
    @JvmField
    val raceAdapter = FeaturedAdapter(ExploreBindingHandler(this, 4))

    /**
     * Spacing of the shortcut list; swapped by the handler when the list switches between grid and
     * row.
     */
    @JvmField
    var viewModelFactory: app.explore.ExploreItemDecoration? = null

    /**
     * The "subscribed" banner on the snackbar anchor, built on first use (see
     * FragmentActionCallback kind 11).
     */
    val subscribedBanner: app.ui.BannerAnimator by lazy {
        // Built on first read and then kept; the cast requires the callback to return a
        // BannerAnimator.
        app.ui2.FragmentActionCallback(11, this).invoke() as app.ui.BannerAnimator
    }

    /**
     * Pull to refresh only works while the app bar is fully expanded.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: offset 0 is the fully expanded bar and enables pulling; a collapse to -120
        // disables it.
        binding.swipeRefresh.isEnabled = verticalOffset >= 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = binding.appBarLayout
        // Removed again in the binding's release block, so each new view registers the listener
        // just once.
        appBar.addOnOffsetChangedListener(this)
        // The outline provider together with clipToOutline clips the app bar's drawing to the
        // provided outline.
        appBar.outlineProvider = RoundedOutlineProvider(appBar, 0)
        appBar.clipToOutline = true

        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }
        binding.notificationsButton.setOnClickListener(ExploreClickListener(this, 0))
        // Runs the handler on the favourites button at once, not in response to a data change.
        ExploreBindingHandler(this, 12).invoke(binding.favoritesButton)

        binding.headerRecycler.adapter = eventsAdapter
        binding.raceRecycler.adapter = shortcutsAdapter
        binding.widgetRecycler.adapter = headerAdapter
        binding.featuredRecycler.adapter = raceAdapter

        // The composition is disposed when the view tree's lifecycle ends, so it follows the
        // view's lifetime rather than the fragment's.
        binding.newsletterBlock.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.newsletterBlock.setContent {
            ExploreComposable(this@ExploreFragment, 1).Content(currentComposer, 0)
        }

        // Each stream gets its own handler kind; observing with viewLifecycleOwner ends these
        // observations when the view is destroyed.
        viewModel.unread.bindTo(5)
        viewModel.refreshing.bindTo(6)
        viewModel.headerComponent.bindTo(7)
        viewModel.races.bindTo(8)
        viewModel.shortcuts.bindTo(9)
        viewModel.featured.bindTo(10)
        viewModel.contactInfo.bindTo(11)

        // Shows the "subscribed" banner while the view model reports a finished sign-up.
        viewLifecycleOwner.lifecycleScope.launch { collectWhenStarted() }
    }

    /**
     * A fresh handler is created per stream on each onViewCreated, and every emitted value is
     * passed to it.
     */
    private fun <T> LiveData<T>.bindTo(kind: Int) {
        val handler = ExploreBindingHandler(this@ExploreFragment, kind)
        observe(viewLifecycleOwner) { handler.invoke(it) }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ExploreFragment::binding,
            ExploreFragment::viewModel,
            ExploreFragment::session,
        )
    }
}
