/*
 * Packs two participants-screen callbacks into one function object whose id, fixed at
 * construction, picks the branch. One turns a race list paired with a chosen race id into
 * selectable races. The other clears the search results list's adapter. Any id other than 0 or 2
 * throws IllegalArgumentException.
 */
package participants

import app.event.list.SelectableRace
import databinding.FragmentSearchParticipantsBinding
import nu.veldezo.event_core.data.model.Race

/**
 * Functions of the participants screens; [id] picks one: 0 turns the races and the chosen race
 * id (a pair) into races marked selected or not, 2 drops the search list's adapter when the
 * search screen's view is destroyed.
 */
class ParticipantsFunctions(val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val pair = value as Pair<*, *>
                // A null race list yields an empty result instead of failing, and a null chosen id
                // matches no race.
                val races = pair.first as List<*>? ?: emptyList<Any?>()
                val raceId = pair.second as Long?
                // A race is selected only when its id is the chosen one; -1 selects none of them.
                races.map { race ->
                    race as Race
                    SelectableRace(race, race.id == raceId)
                }
            }
            2 -> {
                val binding = value as FragmentSearchParticipantsBinding
                binding.rvSearchResults.adapter = null
                Unit
            }
            else -> throw IllegalArgumentException("Unknown participants function $id")
        }
    }
}
