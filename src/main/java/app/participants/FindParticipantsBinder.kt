/*
 * Turns an inflated find participants view into a FindParticipantsBinding2 by fetching each
 * required child through ViewLookup.findChild and casting it to its widget type. The shared BINDER
 * instance is the callable form. It carries function reference metadata (arity 1, owner
 * FindParticipantsBinding2, name bind), and its invoke does the lookups. Each lookup either yields
 * the view or throws a NullPointerException naming the missing id. A binding is therefore built
 * only when all eight children exist and the root is a CoordinatorLayout.
 */
package app.participants

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FindParticipantsBinding2
import kotlin.jvm.functions.Function1 as ValueCallback
import com.google.android.material.appbar.AppBarLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import views.ViewLookup

/**
 * A one-argument function reference whose constructor values only feed FunctionReferenceImpl's
 * metadata; invoke does not read them.
 */
class FindParticipantsBinder(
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
         * Single shared instance, used wherever a View-to-binding callback is expected.
         */
        val BINDER = FindParticipantsBinder(
            1,
            FindParticipantsBinding2::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentFindParticipantsBinding;",
            0
        )
    }

    /**
     * Lookups run in layout order and stop at the first missing id, so the exception names only
     * that one. A child of another widget type fails its cast with a ClassCastException instead.
     */
    override fun invoke(p: View): FindParticipantsBinding2 {
        p.apply {
            val id = R.id.appBarLayout
            val appBarLayout = ViewLookup.findChild(id, this) as AppBarLayout? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id
                )
            )
            val id2 = R.id.arrow
            val iv = ViewLookup.findChild(id2, this) as ImageView? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id2
                )
            )
            val id3 = R.id.back
            val btn = ViewLookup.findChild(id3, this) as EventActionButton? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id3
                )
            )
            val id4 = R.id.race_recycler
            val rv = ViewLookup.findChild(id4, this) as RecyclerView? ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(
                    id4
                )
            )
            // Same rule as the other lookups, written as an explicit null check: a missing
            // recycler throws before any later view is looked up.
            val recycler = ViewLookup.findChild(R.id.recycler, this) as RecyclerView?
            if (recycler == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + p.resources.getResourceName(
                        R.id.recycler
                    )
                )
            } else {
                val id5 = R.id.scrollToTopButton
                val btn2 = ViewLookup.findChild(id5, this) as CardView? ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(
                        id5
                    )
                )
                val id6 = R.id.search
                val btn3 = ViewLookup.findChild(id6, this) as EventActionButton? ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(
                        id6
                    )
                )
                val id7 = R.id.swipeRefresh
                val srl = ViewLookup.findChild(id7, this) as EventSwipeRefreshLayout? ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(
                        id7
                    )
                )
                // The root itself must be a CoordinatorLayout or this cast throws; the children
                // follow in the constructor's order, after the root.
                return FindParticipantsBinding2(
                    this as CoordinatorLayout,
                    appBarLayout,
                    iv,
                    btn,
                    rv,
                    recycler,
                    btn2,
                    btn3,
                    srl
                )
            }
        }
    }
}
