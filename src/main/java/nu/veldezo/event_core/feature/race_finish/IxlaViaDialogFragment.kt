package nu.veldezo.event_core.feature.race_finish

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import viewbinding.viewBinding
import nu.veldezo.event_core.databinding.FragmentIxlaViaDialogBinding
import permissions.lazyPermissionUtils
import ixlavia.IxlaViaClickListener
import ixlavia.IxlaViaFragmentArgs
import app.event.DrawableIcons
import app.pin.CardOutlineProvider

class IxlaViaDialogFragment : Hilt_IxlaViaDialogFragment() {

    val binding by viewBinding(FragmentIxlaViaDialogBinding::bind)
    private val viewModel: IxlaViaViewModel by viewModels()
    private val args: IxlaViaFragmentArgs by navArgs()
    private val permissionUtils by lazyPermissionUtils()

    /** The navigation controller, resolved on first use, as the Java click handlers read it. */
    @JvmField
    val permissions: Lazy<NavController> = lazy { findNavController() }

    /** This dialog's navigation arguments, resolved on first use, for the Java click handlers. */
    @JvmField
    val argsDelegate: Lazy<IxlaViaFragmentArgs> = lazy { args }

    /**
     * The id is set in onCreate so the race state starts loading before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.mutableRaceId.value = args.participantId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The outline clips the content to the card shape given by CardOutlineProvider.
        view.apply {
            clipToOutline = true
            outlineProvider = CardOutlineProvider(view)
        }

        viewModel.analytics.ixlaViaView()

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.confirmButton.apply {
            setTextColor(DrawableIcons.textColor())
            // Closes the dialog and opens the participant's sheet.
            setOnClickListener(IxlaViaClickListener(this@IxlaViaDialogFragment, 1))
        }

        binding.retryButton.apply {
            setText(DrawableIcons.buttonConfig().buttonTextRes)
            setOnClickListener {
                // Setting the same id again starts a fresh switchMap subscription, which retries
                // the load.
                viewModel.mutableRaceId.value = args.participantId
            }
        }

        // Closes the dialog and opens the selfie camera.
        binding.container.setOnClickListener(IxlaViaClickListener(this, 2))

        // The finish time, the race and its description.
        viewModel.raceState.map { it.data }.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(15, this))

        viewModel.raceState.observe(viewLifecycleOwner) { raceState ->
            val data = raceState.data

            // Invisible rather than gone, so the layout keeps its size while there is no data.
            binding.ixlaViaTime.isInvisible = data == null

            binding.confirmButton.isVisible = !raceState.hasSynced
            // Retry appears only when data exists and the sync failed.
            binding.retryButton.isVisible = data != null && raceState.hasSyncError
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            IxlaViaDialogFragment::binding,
            IxlaViaDialogFragment::viewModel,
            IxlaViaDialogFragment::args,
            IxlaViaDialogFragment::permissionUtils,
        )
    }
}
