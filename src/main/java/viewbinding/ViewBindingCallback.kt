/*
 * Clears the list adapter of a followers or following screen's binding when that binding is
 * dropped.
 */
package viewbinding

import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.databinding.FragmentFollowersBinding
import nu.veldezo.event_core.databinding.FragmentFollowingBinding

/**
 * Runs when a screen's view binding is dropped with its view: the list lets go of its adapter so
 * the adapter keeps no reference to the destroyed views. kind picks the screen: 14 followers,
 * 15 following.
 */
class ViewBindingCallback(private val kind: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        when (kind) {
            // Any kind other than 14 takes the following branch. The cast there throws if the
            // binding is of the other type.
            14 -> (binding as FragmentFollowersBinding).list.adapter = null
            else -> (binding as FragmentFollowingBinding).list.adapter = null
        }
    }
}
