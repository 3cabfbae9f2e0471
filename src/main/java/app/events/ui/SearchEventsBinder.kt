/*
 * Binds an inflated search-events layout to a FragmentSearchEventsBinding, acting as a (View) ->
 * Any? function. invoke looks up each required child by id in a fixed order and records the id
 * being tried in i. It stops at the first view not found, and only when all eight are present does
 * it build the binding. A missing view ends in a NullPointerException naming that id's resource,
 * so only the first missing id in the order is reported. The shared INSTANCE carries the
 * function-reference metadata for FragmentSearchEventsBinding.bind(View).
 */
package app.events.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import views.ViewFinder

class SearchEventsBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(view: View): FragmentSearchEventsBinding {
        var i = R.id.back
        val eventActionButton = ViewFinder.find(R.id.back, view) as EventActionButton?
        if (eventActionButton != null) {
            i = R.id.recycler
            val recyclerView = ViewFinder.find(R.id.recycler, view) as RecyclerView?
            if (recyclerView != null) {
                i = R.id.scrollToTopButton
                val cardView = ViewFinder.find(R.id.scrollToTopButton, view) as CardView?
                if (cardView != null) {
                    i = R.id.searchBar
                    val linearLayout = ViewFinder.find(R.id.searchBar, view) as LinearLayout?
                    if (linearLayout != null) {
                        i = R.id.searchBarInput
                        val editText = ViewFinder.find(R.id.searchBarInput, view) as EditText?
                        if (editText != null) {
                            i = R.id.searchIcon
                            val imageView = ViewFinder.find(R.id.searchIcon, view) as ImageView?
                            if (imageView != null) {
                                i = R.id.swipeRefresh
                                val eventSwipeRefreshLayout = ViewFinder.find(R.id.swipeRefresh, view) as EventSwipeRefreshLayout?
                                if (eventSwipeRefreshLayout != null) {
                                    i = R.id.toolbar
                                    val linearLayout2 = ViewFinder.find(R.id.toolbar, view) as LinearLayout?
                                    if (linearLayout2 != null) {
                                        // The root view is cast to ConstraintLayout, so a layout
                                        // with a different root throws ClassCastException; the
                                        // toolbar lookup must succeed but that view is not passed
                                        // to the constructor.
                                        return FragmentSearchEventsBinding(view as ConstraintLayout, eventActionButton, recyclerView, cardView, linearLayout, editText, eventSwipeRefreshLayout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id whose lookup failed: if searchBar is absent, i is R.id.searchBar
        // and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    companion object {
        /**
         * Arity 1 and the owner, name and signature describe the single-argument bind method this
         * reference stands for.
         */
        @JvmField
        val INSTANCE = SearchEventsBinder(1, FragmentSearchEventsBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentSearchEventsBinding;", 0)
    }
}
