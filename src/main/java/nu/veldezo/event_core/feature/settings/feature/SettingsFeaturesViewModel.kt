/*
 * Gives the features settings screen its fixed list of Feature values.
 */
package nu.veldezo.event_core.feature.settings.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.global.Feature

@HiltViewModel
class SettingsFeaturesViewModel @Inject constructor(
) : RegisterViewModel() {

    /**
     * Every Feature constant in declaration order except UNKNOWN; nothing ever posts a new list.
     */
    val features: LiveData<List<Feature>> = MutableLiveData(
        Feature.values().filter {
            it != Feature.UNKNOWN
        }.toList()
    )
}
