/*
 * Turns the race id set by the finish dialog into the repository's race info stream.
 */
package nu.veldezo.event_core.feature.race_finish

import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import ixlavia.IxlaViaSenderHolder
import app.repository.ParticipantRepository
class IxlaViaViewModel(
    val participantsRepository: ParticipantRepository,
    val analytics: IxlaViaSenderHolder
) : RegisterViewModel() {

    val mutableRaceId = MutableLiveData<Long>()

    /**
     * switchMap drops the previous id's source on each new value, and repeated equal states are
     * filtered out.
     */
    val raceState = mutableRaceId.switchMap { id ->
        participantsRepository.observeRaceInfo(id)
    }.distinctUntilChanged()

}
