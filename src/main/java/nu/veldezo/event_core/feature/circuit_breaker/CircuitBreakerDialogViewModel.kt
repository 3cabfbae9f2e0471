/*
 * Holds the analytics sender, the moment this view model was created, which survives configuration
 * changes, and a read-only view of the connection state.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog.SenderHolder
import java.time.LocalDateTime

class CircuitBreakerDialogViewModel(val repository: SenderHolder) : ViewModel() {

    val startTime = LocalDateTime.now()

    private val _state = MutableLiveData<CircuitBreakerState>()
    val state: LiveData<CircuitBreakerState> = _state
}
