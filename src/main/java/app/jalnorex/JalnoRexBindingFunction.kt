/*
 * Builds a ScrollableListBinding from an inflated root view by casting the root to
 * NestedScrollView and looking up four required children by id. The shared BINDING instance is a
 * function reference object that can be passed wherever a View-to-binding function is expected. A
 * missing child throws NullPointerException naming its resource, and a root of another type fails
 * the cast with ClassCastException.
 */
package app.jalnorex

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScrollableListBinding
import app.view.ViewLookup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.jvm.internal.FunctionReferenceImpl

class JalnoRexBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, Any?> {
    override fun invoke(view: View): ScrollableListBinding {
        val bottomSheet = view.requiredView<LinearLayout>(R.id.bottom_sheet)
        val loadingIndicator = view.requiredView<CircularProgressIndicator>(R.id.loadingIndicator)
        val poiContainer = view.requiredView<FrameLayout>(R.id.poiContainer)
        val poiRecycler = view.requiredView<RecyclerView>(R.id.poiRecycler)
        return ScrollableListBinding(
            view as NestedScrollView,
            bottomSheet,
            loadingIndicator,
            poiContainer,
            poiRecycler,
        )
    }

    companion object {
        /**
         * Single shared instance. Its constructor arguments only feed the function reference
         * metadata; invoke never reads them and does all the binding itself.
         */
        val BINDING = JalnoRexBindingFunction(
            1,
            ScrollableListBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentJalnoRexBottomSheetBinding;",
            0,
        )
    }
}

// Looks up a required child view and fails with its resource name when the layout lacks it.
private inline fun <reified T : View> View.requiredView(id: Int): T =
    ViewLookup.findChild(id, this) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
