/*
 * Supplies the shortcut list: a repository-observed shortcuts stream plus one refresh started when
 * the view model is created. loadingState turns false only after that refresh returns.
 */
package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import app.repository.ShortcutRepository
import app.repository.observeShortcuts
import app.repository.refreshShortcuts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import shortcut.ShortcutAnalyticsTracker

@HiltViewModel
class ShortcutListViewModel @Inject constructor(
  val shortcutRepository: ShortcutRepository,
  @JvmField
  val analytics: ShortcutAnalyticsTracker,
) : RegisterViewModel() {

  val shortcuts = shortcutRepository.observeShortcuts()

  /** True until the refresh below has finished. */
  val loadingState = MutableLiveData(true)

  init {
    // Runs once per ViewModel instance, so it survives configuration changes and is cancelled when
    // the ViewModel is cleared.
    viewModelScope.launch {
      shortcutRepository.refreshShortcuts()
      // If refreshShortcuts throws or is cancelled, this line is never reached and loadingState
      // stays true; resuming on viewModelScope's main dispatcher allows value instead of
      // postValue.
      loadingState.value = false
    }
  }
}
