package newsletter

import android.view.View
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding

/** Binds the newsletter bottom sheet layout of a fragment's view. */
object NewsletterBinder : (View) -> FragmentNewsletterBottomSheetBinding {
    override fun invoke(view: View): FragmentNewsletterBottomSheetBinding =
        FragmentNewsletterBottomSheetBinding.bind(view)
}
