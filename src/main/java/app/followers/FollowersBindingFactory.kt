/*
 * Turns the followers screen's root view into its generated view binding.
 */
package app.followers

import android.view.View
import nu.veldezo.event_core.databinding.FragmentFollowersBinding

public object FollowersBindingFactory : (View) -> FragmentFollowersBinding {
    public override fun invoke(view: View): FragmentFollowersBinding =
        FragmentFollowersBinding.bind(view)
}
