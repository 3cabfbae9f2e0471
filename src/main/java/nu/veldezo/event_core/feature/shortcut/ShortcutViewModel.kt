/*
 * Backs the shortcut detail sheet. It reads the shortcut id from the navigation arguments in
 * SavedStateHandle, exposes the repository's shortcut for that id, derives uiState from it, and
 * starts one refresh on creation.
 */
package nu.veldezo.event_core.feature.shortcut

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.register.coroutines.RegisterViewModel
import app.repository.ShortcutRepository
import app.repository.refreshShortcut
import app.repository.shortcut
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import shareresult.ShareResultMapper
import shortcut.ShortcutSenderHolder

@HiltViewModel
class ShortcutViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  val shortcutRepository: ShortcutRepository,
  val analytics: ShortcutSenderHolder,
) : RegisterViewModel() {

  @JvmField
  val shortcutId: Long = ShortcutDetailBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle).id

  @JvmField
  val shortcut = shortcutRepository.shortcut(shortcutId)

  /**
   * A LiveData map transformation that is computed only while observed; the fragment treats a null
   * result as still loading.
   */
  val uiState = shortcut.map(ShareResultMapper(1))

  init {
    // No loading flag is kept; the sheet infers loading only from uiState.
    viewModelScope.launch {
      shortcutRepository.refreshShortcut(shortcutId)
    }
  }
}
