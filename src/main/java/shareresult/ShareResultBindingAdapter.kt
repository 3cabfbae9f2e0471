/*
 * Builds a FragmentShareResultBinding from an inflated root view through the ValueCallback
 * interface, while also acting as a function reference to FragmentShareResultBinding.bind. invoke
 * checks the back button, pager, selfie button, share button, tab ComposeView and toolbar in a
 * fixed order, casting each lookup result to its expected type. It constructs the binding only
 * when every one of them is non-null. Callers share the companion's bindInstance.
 */
package shareresult

import android.view.View
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.mylaps.eventapp.ljubljanamarathon.R

import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton

import functions.ValueCallback

import nu.veldezo.event_core.databinding.FragmentShareResultBinding

// Binds the share-result layout; throws if a required child view is missing.
class ShareResultBindingAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), ValueCallback {
    override fun invoke(obj: Any?): Any? {
        val p0 = obj as View
        // id always holds the most recently tried id, so when a lookup returns null the error
        // below names that view; for example, a missing pager leaves id at R.id.pager.
        var id = R.id.back
        val button = s6.b_2.u(id, p0) as EventActionButton?
        if (button != null) {
            // The root itself must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            val root = p0 as ConstraintLayout
            id = R.id.pager
            val pager = s6.b_2.u(id, p0) as ViewPager2?
            if (pager != null) {
                id = R.id.selfieButton
                val button1 = s6.b_2.u(id, p0) as EventButton?
                if (button1 != null) {
                    id = R.id.shareButton
                    val button2 = s6.b_2.u(id, p0) as EventButton?
                    if (button2 != null) {
                        id = R.id.tabLayout
                        val view = s6.b_2.u(id, p0) as ComposeView?
                        if (view != null) {
                            id = R.id.toolbar
                            val toolbar = s6.b_2.u(id, p0) as LinearLayout?
                            if (toolbar != null) {
                                return FragmentShareResultBinding(root, button, pager, button1, button2, view)
                            }
                        }
                    }
                }
            }
        }
        val missingId = p0.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    companion object {
        @JvmField
        val bindInstance = ShareResultBindingAdapter(
            1,
            FragmentShareResultBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentShareResultBinding;",
            0,
        )
    }
}
