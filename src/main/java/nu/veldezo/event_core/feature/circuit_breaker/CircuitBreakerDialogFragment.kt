/*
 * Shows a dialog the user cannot cancel, reporting a connection state from its own view model
 * along with a running count of seconds since that view model was created. On view creation it
 * logs a view event, tints its widgets from the shared icon colours and maps each
 * CircuitBreakerState onto the progress bar, divider, action button, icon and two labels. The
 * action button hands a retry to the activity-scoped MainViewModel. The delegated properties are
 * also exposed through a lazy field and companion arrays, for Java handlers.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlinx.coroutines.delay
import nu.veldezo.event_core.databinding.FragmentCircuitBreakerDialogBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.pin.CardOutlineProvider
import app.event.DrawableIcons
import viewbinding.viewBinding
import java.time.Duration
import java.time.LocalDateTime

/**
 * Non-dismissable dialog which shows a progress bar.
 */
class CircuitBreakerDialogFragment : Hilt_CircuitBreakerDialogFragment() {

    val binding by viewBinding(FragmentCircuitBreakerDialogBinding::bind)
    private val viewModel: CircuitBreakerDialogViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /** The same activity-scoped view model, as the lazy the Java retry handler reads. */
    @JvmField
    val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.clipToOutline = true
        view.outlineProvider = CardOutlineProvider(1, view)

        viewModel.repository.sendEvent(
            AnalyticsEvent("circuit_breaker_view", EventParams())
        )

        // With isCancelable off, back presses and outside touches do not dismiss the dialog, so it
        // stays until code dismisses it.
        isCancelable = false

        binding.progress.indeterminateTintList = DrawableIcons.colorStateList()
        binding.divider.backgroundTintList = DrawableIcons.colorStateList()
        binding.icon.imageTintList = DrawableIcons.colorStateList()

        // The button is shown only in FailedToConnect, and it passes the retry to the view model
        // shared by the whole activity instead of this dialog's own one.
        binding.actionButton.setOnClickListener {
            mainViewModel.findChatServer()
        }

        // Elapsed time since the dialog's view model was created
        val startTime = viewModel.startTime
        // The liveData block runs only while the label's observer is active, and it restarts after
        // the view comes back. Because startTime lives in the view model, the count carries on
        // across rotation: a start at 10:00:00 followed by a tick at 10:01:05 shows "65".
        liveData {
            while (true) {
                // Duration.seconds drops the fractional part, so the label always shows whole
                // seconds.
                emit(Duration.between(startTime, LocalDateTime.now()).seconds.toString())
                delay(1_000)
            }
        }.observe(viewLifecycleOwner) {
            binding.timerLabel.text = it
        }

        // Every branch sets every widget, so no visibility or image is left over from the previous
        // state. The progress bar and divider show only while Connecting.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progress.isVisible = state is CircuitBreakerState.Connecting
            binding.divider.isVisible = state is CircuitBreakerState.Connecting
            binding.actionButton.isVisible = state is CircuitBreakerState.FailedToConnect
            // In all three when expressions, any state other than the three named ones falls back
            // to the disconnected icon and texts.
            binding.icon.setImageResource(
                when (state) {
                    CircuitBreakerState.Connecting -> R.drawable.ic_16_info
                    CircuitBreakerState.FailedToConnect -> R.drawable.ic_16_warning
                    CircuitBreakerState.Connected -> R.drawable.ic_16_circle_check
                    else -> R.drawable.ic_24_wifi_disconnected
                }
            )
            binding.infoLabel.setText(
                when (state) {
                    CircuitBreakerState.Connecting -> R.string.circuit_breaker_state_connecting
                    CircuitBreakerState.FailedToConnect -> R.string.circuit_breaker_state_failed_to_connect
                    CircuitBreakerState.Connected -> R.string.circuit_breaker_state_connected
                    else -> R.string.circuit_breaker_state_disconnected
                }
            )
            binding.stateLabel.setText(
                when (state) {
                    CircuitBreakerState.Connecting -> R.string.circuit_breaker_status_connecting
                    CircuitBreakerState.FailedToConnect -> R.string.circuit_breaker_status_failed_to_connect
                    CircuitBreakerState.Connected -> R.string.circuit_breaker_status_connected
                    else -> R.string.circuit_breaker_status_disconnected
                }
            )
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            CircuitBreakerDialogFragment::binding,
            CircuitBreakerDialogFragment::viewModel,
            CircuitBreakerDialogFragment::mainViewModel,
        )

        /** The same references under the name the Java click handler reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties
    }
}
