package base

import androidx.lifecycle.ViewModel

/**
 * Base of the screen view models that need no Application; work runs in viewModelScope and is
 * cancelled when the screen's store is cleared.
 */
abstract class BaseViewModel : ViewModel()
