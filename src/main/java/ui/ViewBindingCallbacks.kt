/*
 * The id is checked at call time, so an unknown id fails only at cleanup; id 1 casts the binding,
 * so any other binding type throws ClassCastException.
 */
package ui

import androidx.viewbinding.ViewBinding
import databinding.FragmentFindParticipantsBinding

/**
 * Cleanups run on a fragment's binding just before its view is destroyed; [id] picks the
 * binding: 1 is the find participants screen, whose lists drop their adapters so the adapters do
 * not keep the old views.
 */
class ViewBindingCallbacks(val id: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (id) {
            1 -> {
                val find = binding as FragmentFindParticipantsBinding
                find.rvAllRaces.adapter = null
                find.rvFindResults.adapter = null
            }
            else -> throw IllegalArgumentException("Unknown binding callback $id")
        }
    }
}
