/*
 * A function object that binds an already inflated selfie fragment view to its generated binding.
 */
package app.selfie

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSelfieBinding

object SelfieBinder : (View) -> FragmentSelfieBinding {

    override fun invoke(view: View): FragmentSelfieBinding {
        return FragmentSelfieBinding.bind(view)
    }

}
