package newsletter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation actions that leave the newsletter sheet.
 */
public final class NewsletterBottomSheetFragmentDirections {

    private NewsletterBottomSheetFragmentDirections() {
    }

    /** Opens the newsletter sign-up step; the action carries no arguments. */
    public static NavDirections actionNewsletterBottomSheetFragmentToNewsletterSignUpBottomSheetFragment() {
        return new ActionOnlyNavDirections(R.id.action_newsletterBottomSheetFragment_to_newsletterSignUpBottomSheetFragment);
    }
}
