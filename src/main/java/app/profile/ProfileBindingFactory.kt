/*
 * Binds a profile view tree into a ProgressFrameBinding by finding its required children and
 * failing with the id of the first one that is missing.
 */
package app.profile

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentContainerView
import app.binding.ProgressFrameBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import functions.ValueCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewFinder

class ProfileBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), ValueCallback {

    override fun invoke(obj: Any?): Any? {
        val p0 = obj as View
        // i10 always holds the id currently being looked up, so the error below names the first
        // missing view; if loadingIndicator is absent, the message names loadingIndicator.
        var i10 = R.id.fragmentContainer
        if ((ViewFinder.findChildViewById(i10, p0) as FragmentContainerView?) != null) {
            i10 = R.id.loadingIndicator
            val progressBar = ViewFinder.findChildViewById(i10, p0) as ProgressBar?
            if (progressBar != null) {
                i10 = R.id.loadingOverlay
                val frameLayout = ViewFinder.findChildViewById(i10, p0) as FrameLayout?
                if (frameLayout != null) {
                    // The fragment container is only checked for presence, and the root view
                    // itself must be a FrameLayout or the cast throws.
                    return ProgressFrameBinding(p0 as FrameLayout, progressBar, frameLayout)
                }
            }
        }
        val resourceName = p0.resources.getResourceName(i10)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileBindingFactory(1, ProgressFrameBinding::class.java, "bind", "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileBinding;", 0)
    }
}
