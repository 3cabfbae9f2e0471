/*
 * Hosts the share-result pager and its tab bar, tying both to the activity-scoped
 * ShareResultViewModel. onCreate posts the participant id from the navigation arguments into the
 * view model. onViewCreated then builds the pager and writes every page change to the view model's
 * selected page. The event, race and participant buttons jump to pages 0, 1 and 2, and the current
 * screen decides which buttons show. A new race or participant selection moves the pager to that
 * page.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import navigator.navigator
import nu.veldezo.event_core.databinding.FragmentShareResultBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import shareresult.ShareResultClickListener
import shareresult.ShareResultFragmentArgs
import shareresult.ShareResultPagerAdapter
import theme.Colors
import viewbinding.viewBinding
import kotlin.reflect.KProperty

@AndroidEntryPoint
class ShareResultFragment : Hilt_ShareResultFragment() {

    private val binding by viewBinding(FragmentShareResultBinding::bind)
    /**
     * Set first in onViewCreated; the listeners and observers below read it.
     */
    lateinit var viewPager: ViewPager2

    /**
     * Scoped to the activity, so the pages in the pager share this instance.
     */
    val viewModel by activityViewModels<ShareResultViewModel>()

    val navigator by navigator()

    private val args by navArgs<ShareResultFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // postValue is used in onCreate, so the participant id reaches the shared view model before
        // any page observes it.
        viewModel.event.postValue(args.participantId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = binding.viewPager

        val pagerAdapter = ShareResultPagerAdapter(requireActivity())
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Written for swipes and for setCurrentItem calls alike; the view model exposes it
                // as the share card's page index.
                viewModel.selectedPage.value = position
            }
        })

        // Event, race and participant map to positions 0, 1 and 2, which must match the page order
        // of the pager adapter.
        binding.btnEvent.setOnClickListener {
            viewPager.setCurrentItem(0, true)
        }

        binding.btnRace.setOnClickListener {
            viewPager.setCurrentItem(1, true)
        }

        binding.btnParticipant.apply {
            iconTint = Colors.primaryAccentTint
            setTextColor(Colors.primaryAccentText)

            setOnClickListener {
                viewPager.setCurrentItem(2, true)
            }
        }

        // The share button shares the current page (the event card or the selfie)
        androidx.core.view.ViewCompat.requireViewById<View>(view, R.id.shareButton).setOnClickListener(ShareResultClickListener(this, 1))

        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        binding.btnClose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VeldezoTheme {
                    IconButton(
                        imageVector = IconAssets.ic_close,
                        backgroundColor = Color.Transparent,
                        onClick = { navigator.finish() }
                    )
                }
            }
        }

        // The slide show shows all three tabs and any other screen shows only its own; for
        // example, RACE hides the event and participant tabs, and close shows only on
        // SELFIE_CAPTURE.
        viewModel.currentScreen.observe(viewLifecycleOwner) { screen ->
            binding.btnEvent.isVisible =
                screen == ShareResultScreen.SLIDE_SHOW || screen == ShareResultScreen.EVENT
            binding.btnRace.isVisible =
                screen == ShareResultScreen.SLIDE_SHOW || screen == ShareResultScreen.RACE
            binding.btnParticipant.isVisible =
                screen == ShareResultScreen.SLIDE_SHOW || screen == ShareResultScreen.PARTICIPANT

            binding.btnClose.isVisible = screen == ShareResultScreen.SELFIE_CAPTURE
        }

        // selectedRace is distinctUntilChanged, so setting the same race again does not trigger
        // another jump.
        viewModel.selectedRace.observeValue(viewLifecycleOwner) {
            viewPager.setCurrentItem(1, true)
        }

        viewModel.selectedParticipant.observeValue(viewLifecycleOwner) {
            viewPager.setCurrentItem(2, true)
        }
    }

    companion object {
        /** The fragment's delegated properties, as the Java listeners and observers index them. */
        @JvmField
        val propertyReferences: Array<KProperty<*>> = arrayOf(
            ShareResultFragment::binding, ShareResultFragment::viewModel, ShareResultFragment::navigator,
            ShareResultFragment::args,
        )
    }
}
