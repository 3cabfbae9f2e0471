package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import app.repository.ShortcutRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import shortcut.ShortcutAnalyticsTracker

@HiltViewModel
class ShortcutListViewModel @Inject constructor(
  val shortcutRepository: ShortcutRepository,
  val analytics: ShortcutAnalyticsTracker,
) : RegisterViewModel() {

  /**
   * Set before init, so the list is observed before the refresh below runs.
   */
  val shortcuts = shortcutRepository.observeShortcuts()

  init {
    // The refresh starts once, when the ViewModel is built, and not again after rotation; it is
    // cancelled if the ViewModel is cleared.
    viewModelScope.launch {
      shortcutRepository.refreshShortcuts()
    }
  }
}
