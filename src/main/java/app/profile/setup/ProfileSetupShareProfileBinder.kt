/*
 * Binds the share profile step from an inflated root view, which must be a ScrollView. Its layout
 * holds four digit text views, each with a card, plus name, initials, image and several buttons.
 * Twenty children are looked up in a fixed order, and the first one missing throws a
 * NullPointerException naming its resource. Only twelve of them are passed into the binding with
 * the root. The other eight are checked for existence and then dropped, so callers never receive
 * them from the binding.
 */
package app.profile.setup

import android.view.View
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.ljubljanamarathon.R.id as ViewIds
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding

internal object ProfileSetupShareProfileBinder : (View) -> FragmentProfileSetupShareProfileBinding {
    override fun invoke(view: View): FragmentProfileSetupShareProfileBinding {
        val codeHeader = view.findViewById<android.widget.TextView>(ViewIds.codeHeader)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.codeHeader)
            )
        val description = view.findViewById<android.widget.TextView>(ViewIds.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.description)
            )
        // Digits and their cards are checked alternately, text view first and then its card. When
        // both are missing, the error names the digit text view.
        val digit1 = view.findViewById<android.widget.TextView>(ViewIds.digit1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit1)
            )
        // The cards, follow button, GPS reminder, image container and progress are required
        // by the layout but not kept in the binding.
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.digit1Card)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit1Card)
            )
        val digit2 = view.findViewById<android.widget.TextView>(ViewIds.digit2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit2)
            )
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.digit2Card)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit2Card)
            )
        val digit3 = view.findViewById<android.widget.TextView>(ViewIds.digit3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit3)
            )
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.digit3Card)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit3Card)
            )
        val digit4 = view.findViewById<android.widget.TextView>(ViewIds.digit4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit4)
            )
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.digit4Card)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.digit4Card)
            )
        val finishButton = view.findViewById<nu.veldezo.event_core.components.EventButton>(
            ViewIds.finishButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.finishButton)
        )
        // Only the follow button's existence is verified here. It is not kept in the binding, so
        // any code that needs it must find it from the root view itself.
        view.findViewById<nu.veldezo.event_core.components.EventProfileStateButton>(
            ViewIds.followButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.followButton)
        )
        // The GPS reminder, like the image container and the progress view below, must exist for
        // binding to succeed even though the binding never exposes it.
        view.findViewById<android.widget.TextView>(ViewIds.gpsReminder)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.gpsReminder)
            )
        val image = view.findViewById<android.widget.ImageView>(R.id.image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.image)
            )
        view.findViewById<androidx.cardview.widget.CardView>(ViewIds.imageContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.imageContainer)
            )
        val initials = view.findViewById<android.widget.TextView>(ViewIds.initials)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.initials)
            )
        val name = view.findViewById<android.widget.TextView>(ViewIds.name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.name)
            )
        // The Flow helper from ConstraintLayout is itself a view with an ID, so it is found and
        // kept in the binding just like the text views.
        val pinFlow = view.findViewById<androidx.constraintlayout.helper.widget.Flow>(ViewIds.pinFlow)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.pinFlow)
            )
        // The progress view's type comes from the circleprogress library. If it is missing it
        // throws like the other views, even though it is discarded afterwards.
        view.findViewById<com.github.lzyzsd.circleprogress.DonutProgress>(ViewIds.progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIds.progress)
            )
        val shareButton = view.findViewById<nu.veldezo.event_core.components.EventButton>(
            ViewIds.shareButton
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(ViewIds.shareButton)
        )
        // Thirteen values go into the constructor: the root cast to ScrollView, which throws
        // ClassCastException for any other root type, followed by the twelve kept children in the
        // order the constructor declares them.
        return FragmentProfileSetupShareProfileBinding(
            view as android.widget.ScrollView,
            codeHeader,
            description,
            digit1,
            digit2,
            digit3,
            digit4,
            finishButton,
            image,
            initials,
            name,
            pinFlow,
            shareButton
        )
    }
}
