/*
 * Observer that routes each emitted value by id to one of two participant view models; viewModel
 * and value are cast only when a value arrives, so a mismatched pairing throws on the first
 * change, not at construction.
 */
package repository

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.e_2
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel
import participants.RaceParticipantsJob

/**
 * Feeds a participant list from its source; [id] picks the source: 16 is the chosen race of the
 * find screen, whose first page of participants is then loaded; 18 is the search query, which
 * starts a (debounced) search.
 */
class FindParticipantsTransform(val id: Int, val viewModel: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            16 -> {
                val find = viewModel as FindParticipantsViewModel
                // value must be a non-null Long, else the cast throws.
                e_2.Z(find.viewModelScope, null, null, RaceParticipantsJob(find, value as Long, null), 3)
            }
            18 -> {
                val search = viewModel as SearchParticipantsViewModel
                // A null query is searched as the empty string.
                search.search(value as String? ?: "", false)
            }
            else -> throw IllegalArgumentException("Unknown participants source $id")
        }
    }
}
