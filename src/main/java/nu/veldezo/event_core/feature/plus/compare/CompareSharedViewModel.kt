/*
 * Hilt-injected view model that exposes the injected CompareColorPalette as the public Java field
 * compareHolder and adds no behaviour.
 */
package nu.veldezo.event_core.feature.plus.compare

import app.compare.CompareColorPalette
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CompareSharedViewModel @Inject constructor(compareHolder: CompareColorPalette) : RegisterViewModel() {
    @JvmField val compareHolder = compareHolder
}
