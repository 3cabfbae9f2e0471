/*
 * Builds the country list screen's binding from its inflated root view by looking up close,
 * recycler and toolbar in that order. When all three are found, it returns a binding holding the
 * root, close and recycler. Otherwise it throws NullPointerException naming the first view that is
 * missing. BIND_FUNCTION is a single shared instance.
 */
package app.countrylist

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCountryListBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.EventActionButton

class CountryListBindingFunction : (View) -> FragmentCountryListBinding {
    override fun invoke(view: View): FragmentCountryListBinding {
        var missingId = R.id.close
        val close = ViewLookup.findChildView(R.id.close, view) as EventActionButton?
        if (close != null) {
            missingId = R.id.recycler
            val recycler = ViewLookup.findChildView(R.id.recycler, view) as RecyclerView?
            if (recycler != null) {
                missingId = R.id.toolbar
                // The toolbar is only required to be present; the binding does not keep it.
                if ((ViewLookup.findChildView(R.id.toolbar, view) as LinearLayout?) != null) {
                    return FragmentCountryListBinding(view as ConstraintLayout, close, recycler)
                }
            }
        }
        // missingId names the lookup that returned null. For example, if close was found but
        // recycler was not, it is R.id.recycler.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val BIND_FUNCTION = CountryListBindingFunction()
    }
}
