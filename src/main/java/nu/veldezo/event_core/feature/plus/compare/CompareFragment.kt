package nu.veldezo.event_core.feature.plus.compare

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.binding.ScrollDetailBinding
import app.compare.CompareClickListener
import app.compare.CompareFragmentArgs
import app.compare.CompareResultCallback
import app.onboarding.FunctionObserver
import app.participants.ViewActionCallbacks
import util.PermissionUtils
import app.replay.MapFragmentObserver
import viewbinding.viewBinding
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentCompareBinding

/**
 * Comparison of the current runner with another participant on a map.
 */
@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment() {
    val binding by viewBinding(FragmentCompareBinding::bind)
    private val args by navArgs<CompareFragmentArgs>()
    private val viewModel by viewModels<CompareViewModel>()
    private val permissionRequest = PermissionUtils.lazyRequest(this)
    private val mapHelper = MapFragmentObserver(this)

    /** The NavController lookup, as the Java click handlers read it. */
    @JvmField
    val argsHolder: Lazy<NavController> = lazy(LazyThreadSafetyMode.NONE) { findNavController() }

    /** The navigation arguments, parsed lazily, as the Java click handlers read them. */
    @JvmField
    val navArgsLazy: NavArgsLazy<CompareFragmentArgs> = navArgs()

    /** The screen's view model, as the Java callbacks read it (same store as [viewModel]). */
    @JvmField
    val viewModelDelegate: Lazy<CompareViewModel> = viewModels()

    /** The view binding under the field names of the Java callbacks' ScrollDetailBinding. */
    val detailBinding: ScrollDetailBinding
        get() = binding.let {
            ScrollDetailBinding(
                it.root, it.close, it.followButton, it.image, it.initials, it.map, it.raceReplayCard,
                it.raceReplayClickTarget, it.selectedParticipantCard, it.selectedParticipantName,
                it.selectedParticipantTime,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map is hosted as a child SupportMapFragment; the helper attaches to it and reports
        // back through the callback.
        binding.map.getFragment<SupportMapFragment>().also {
            mapHelper.attach(it, CompareResultCallback(this, 1))
        }

        binding.btnMine.apply {
            // Ripple colour is resolved from the theme's colorSecondary attribute, so it follows
            // the active theme.
            rippleColor = p0_2.a0(R.attr.colorSecondary, this)
            setOnClickListener(CompareClickListener(this@CompareFragment, 0))
        }

        binding.close.setOnClickListener(CompareClickListener(this, 0))
        binding.btnNavigate.setOnClickListener(CompareClickListener(this, 1))

        // Profile and participant are observed with viewLifecycleOwner so updates stop once the
        // view is destroyed.
        viewModel.profile.observe(viewLifecycleOwner, FunctionObserver(9, ViewActionCallbacks(3)))
        viewModel.participant.observe(viewLifecycleOwner, FunctionObserver(9, CompareResultCallback(this, 0)))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            CompareFragment::binding,
            CompareFragment::args,
            CompareFragment::viewModel,
        )

        /** The same array under the name the click and result handlers read. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
