/*
 * Exposes the repository's race stream as LiveData. On creation it starts loading race details in
 * viewModelScope.
 */
package nu.veldezo.event_core.feature.program

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.program.SenderHolder
import app.repository.RaceRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ProgramViewModel(
    val raceRepository: RaceRepository,
    val analytics: SenderHolder
) : BaseViewModel() {
    val raceData = raceRepository.observeRaces().asLiveData()

    init {
        viewModelScope.launch {
            // The empty catch ends a failed load quietly, and collect without an action only runs
            // the flow.
            raceRepository.loadRaceDetails().catch { }.collect()
        }
    }
}
