/*
 * Shows the events overview: a collapsing app bar header with a search field, a pull-to-refresh
 * list filled by MireRiaAdapter, and a sports list given to SportsAdapter. onViewCreated wires the
 * views, then starts three coroutines on the view's lifecycle scope: launchModelEvents,
 * launchOverviewState, and collection of viewModel.sports. The fragment listens to its own app
 * bar's offset, so onOffsetChanged can allow refreshing and move the two header shapes while the
 * bar collapses. shapeLeftView and shapeRightView are looked up in onViewCreated and set back to
 * null by the binding's cleanup block.
 */
package nu.veldezo.event_core.feature.events_overview

import android.os.Bundle
import android.view.View

import androidx.camera.core.d_2
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.analytics.AnalyticsEvent
import analytics.EventCategory

import com.davemorrissey.labs.subscaleview.R
import com.google.android.gms.measurement.internal.p0_2
import com.google.android.material.appbar.AppBarLayout

import mireria.MireRiaAdapter
import mireria.MireRiaSupplier
import mireria.launchModelEvents
import mireria.launchOverviewState

import javax.inject.Inject

import kotlinx.coroutines.launch

import navigation.lazyNavigationArgs

import nu.veldezo.event_core.databinding.FragmentMireRiaBinding
import nu.veldezo.event_core.feature.main.MainViewModel

import config.EventConfig as Preferences

import viewbinding.viewBinding

import kotlin.math.abs
import kotlin.math.max

class MireRiaFragment :
    Hilt_MireRiaFragment(),
    AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var preferences: Preferences

    /**
     * The block clears the two shape references, which onViewCreated takes from this binding's
     * header.
     */
    val binding by viewBinding(FragmentMireRiaBinding::bind) {
        shapeLeftView = null
        shapeRightView = null
    }
    val viewModel by viewModels<MireRiaViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()
    private val navigationArgs by lazyNavigationArgs()
    /** The NavController, looked up on first use; the overview's click handlers navigate with it. */
    @JvmField
    val navArgs: Lazy<androidx.navigation.NavController> = lazyNavigationArgs()
    /**
     * Built by MireRiaSupplier index 0 and cast; overviewAdapter returns this same instance.
     */
    private val adapter by lazy { MireRiaSupplier(this, 0).invoke() as MireRiaAdapter }
    /**
     * Created on first access, which is the first sports emission, using the NavController found
     * at that moment.
     */
    private val sportsAdapter by lazy { SportsAdapter(findNavController()) }

    /** The overview list's adapter, for the Java collector that fills it. */
    @JvmField
    val overviewAdapter: Lazy<MireRiaAdapter> = lazy { adapter }

    /** The newsletter subscription banner, built on first use by [mireria.MireRiaSupplier] index 1. */
    @JvmField
    val eventAdapter: Lazy<app.ui.BannerAnimator> = lazy { mireria.MireRiaSupplier(this, 1).invoke() as app.ui.BannerAnimator }

    @JvmField var shapeLeftView: View? = null
    @JvmField var shapeRightView: View? = null

    /** Toggles whether [event] is a favourite; the overview's favourite buttons call it. */
    fun toggleFavoriteEvent(event: nu.veldezo.event_core.data.model.Event) {
        viewModel.toggleFavoriteEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so it logs once per fragment instance,
        // not each time the view is rebuilt.
        viewModel.analytics.tracker.log(AnalyticsEvent("event_overview_view", EventCategory.VIEW))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shapeLeftView = binding.header.findViewWithTag("shapeLeft")
        shapeRightView = binding.header.findViewWithTag("shapeRight")

        binding.secondRefreshLayout.apply {
            setColorSchemeColors(p0_2.a0(R.attr.colorPrimary, this))
            // The spinner is not turned on here; viewModel.loading drives isRefreshing below.
            setOnRefreshListener { viewModel.fetchEvents() }
        }

        // The fragment itself is the listener, so onOffsetChanged runs on every scroll of the
        // header.
        binding.appBar.addOnOffsetChangedListener(this)

        binding.searchField.setOnClickListener {
            findNavController().navigate(MireRiaFragmentDirections.actionMireRiaFragmentToSearchEventsFragment())
        }

        binding.recyclerView.adapter = adapter

        d_2.V(binding.header) { insets ->
            binding.header.updatePadding(top = insets.top)
        }

        // Any mainEvent emission expands the app bar; the emitted value is ignored.
        mainViewModel.mainEvent.observe(viewLifecycleOwner) {
            binding.appBar.setExpanded(true)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.secondRefreshLayout.isRefreshing = it
        }

        // Coroutines on the view's lifecycle scope are cancelled when the view is destroyed, so
        // none of them writes to an old view.
        viewLifecycleOwner.lifecycleScope.launch {
            launchModelEvents()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchOverviewState()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sports.collect {
                sportsAdapter.submitList(it)
            }
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            MireRiaFragment::binding,
            MireRiaFragment::viewModel,
            MireRiaFragment::mainViewModel,
            MireRiaFragment::navigationArgs,
            MireRiaFragment::adapter,
            MireRiaFragment::sportsAdapter,
        )
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is fully expanded and negative while it collapses, so
        // pull-to-refresh works only at the top.
        binding.secondRefreshLayout.isEnabled = verticalOffset >= 0

        val offset = abs(verticalOffset).toFloat()
        val range = appBarLayout.totalScrollRange
        // The right shape starts moving only after 40% of the collapse, while the left one moves
        // from the start.
        val imageThreshold = 0.4f

        // With a range of 400 and an offset of -200, shapePos is 0.5 and imagePos is 0.1, so the
        // left shape moves left by half its width and the right shape moves right by a tenth of
        // its width.
        val shapePos = offset / range
        val imagePos = max(shapePos - imageThreshold, 0f)

        shapeLeftView?.let { shapeLeftView ->
            shapeLeftView.translationX = shapeLeftView.measuredWidth * shapePos * (-1)
        }
        shapeRightView?.let { shapeRightView ->
            shapeRightView.translationX = shapeRightView.measuredWidth * imagePos
        }
    }
}
