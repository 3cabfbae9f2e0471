/*
 * Turns an inflated search participants view into a CardListBinding by fetching its children by id
 * with ViewLookup.findChild and casting each to its widget type. The shared BINDER instance
 * carries function reference metadata (arity 1, owner CardListBinding, name bind), and its invoke
 * does the work. Any missing child throws a NullPointerException naming its resource. A binding is
 * therefore built only when all seven children exist and the root is a ConstraintLayout.
 */
package app.participants

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding
import kotlin.jvm.functions.Function1 as ValueCallback
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import views.ViewLookup

/**
 * A one-argument function reference whose constructor values only feed FunctionReferenceImpl's
 * metadata; invoke does not read them.
 */
class SearchParticipantsBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        owner,
        name,
        signature,
        flags
    ),
    ValueCallback<View, Any?> {

    companion object {
        /**
         * Single shared instance, used as the View-to-binding callback.
         */
        val BINDER = SearchParticipantsBinder(
            1,
            CardListBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSearchParticipantsBinding;",
            0
        )
    }

    /**
     * Lookups run in order and stop at the first missing id, so only that id appears in the
     * message. A child of a different widget type throws a ClassCastException instead.
     */
    override fun invoke(p: View): CardListBinding {
        p.apply {
            val id = R.id.arrow
            val btn = ViewLookup.findChild(id, this) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id
                )
            )
            val id2 = R.id.back
            val btn2 = ViewLookup.findChild(id2, this) as EventActionButton? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id2
                )
            )
            val id3 = R.id.recycler
            val rv = ViewLookup.findChild(id3, this) as RecyclerView? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id3
                )
            )
            val id4 = R.id.scrollToTopButton
            val btn3 = ViewLookup.findChild(id4, this) as CardView? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id4
                )
            )
            val id5 = R.id.searchBar
            val et = ViewLookup.findChild(id5, this) as EditText? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id5
                )
            )
            val id6 = R.id.swipeRefresh
            val srl = ViewLookup.findChild(id6, this) as EventSwipeRefreshLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id6
                )
            )
            // The toolbar is required too: a missing one throws here, after the six earlier
            // lookups have already passed.
            val toolbar = ViewLookup.findChild(R.id.toolbar, this) as LinearLayout?
            if (toolbar == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + p.resources.getResourceName(
                        R.id.toolbar
                    )
                )
            } else {
                // The root must be a ConstraintLayout or this cast throws; the six children follow
                // in lookup order.
                return CardListBinding(
                    this as ConstraintLayout,
                    btn,
                    btn2,
                    rv,
                    btn3,
                    et,
                    srl
                )
            }
        }
    }
}
