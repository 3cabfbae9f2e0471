/*
 * Holds the screen state in a MutableStateFlow and exposes it read-only. Loading starts in the
 * init block, so it runs once per view model instance and keeps its result across configuration
 * changes without loading again.
 */
package nu.veldezo.event_core.feature.plus.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BillingRepository
import app.subscribe.ui.SubscribeScreenUiState
import app.subscribe.ui.loadProducts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the Tracx+ subscribe screen: the purchase options billing offers and the one the user
 * picked. The options are loaded once when the screen is created.
 */
@HiltViewModel
class TracxPlusSubscribeFragmentViewModel @Inject constructor(
    val inAppProductsRepository: BillingRepository,
) : ViewModel() {

    /**
     * Starts with no options and both other fields null, which is what the screen shows until the
     * state is replaced.
     */
    @JvmField
    val productsState = MutableStateFlow(SubscribeScreenUiState(emptyList<Any>(), null, null))

    @JvmField
    val productsFlow: StateFlow<SubscribeScreenUiState> = productsState.asStateFlow()

    init {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch { loadProducts() }
    }
}
