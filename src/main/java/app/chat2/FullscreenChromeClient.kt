/*
 * Shows a web page's custom view fullscreen in place of the viewer fragment's activity layout.
 * onShowCustomView hides that layout, wraps the supplied view in a black full-size container and
 * makes the container the activity's content. onHideCustomView reverses this and tells the web
 * view through the saved callback. The fields carry this state between the two calls, and a
 * non-null customView marks fullscreen as active.
 */
package app.chat2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.telemetry.ViewVisibility
import viewer.WebPageViewerFragment as ViewerFragment
import com.mylaps.eventapp.ljubljanamarathon.R

internal class FullscreenChromeClient(
    private val fragment: ViewerFragment,
) : WebChromeClient() {

    // --- FIELDS ---

    private var customView: View? = null
    /**
     * Kept so onHideCustomView can restore this same frame as the activity content.
     */
    private var originalContent: FrameLayout? = null
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null

    /**
     * One match-parent params object is shared by the container and the custom view, so both fill
     * the screen.
     */
    private val containerParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)

    // --- UI METHODS ---

    override fun onHideCustomView() {
        // A hide with no view shown has no effect, so repeated calls do nothing.
        if (customView == null) {
            return
        }
        val activity = fragment.activity ?: return
        // --- 1. Hide and unregister the custom view ---
        customView?.let { ViewVisibility.hide(it) }
        customViewContainer?.removeView(customView)
        customView = null
        // --- 2. Hide the container and notify the callback ---
        customViewContainer?.let { ViewVisibility.hide(it) }
        customViewCallback?.onCustomViewHidden()
        // --- 3. Make original content visible again ---
        originalContent?.let { frame ->
            if (frame.visibility != View.VISIBLE) {
                frame.visibility = View.VISIBLE
            }
        }
        // Putting the saved frame back as content takes the container out of the window; the next
        // show builds a new container.
        activity.setContentView(originalContent)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        val activity = fragment.activity ?: return
        val context = fragment.context ?: return
        // --- 1. Hide the original content ---
        originalContent = activity.findViewById<View>(R.id.activity_web_page_viewer) as FrameLayout
        originalContent?.visibility = View.GONE
        // --- 2. Define custom view ---
        customViewContainer = FrameLayout(context).apply {
            layoutParams = containerParams
            setBackgroundResource(android.R.color.black)
        }
        view.apply { layoutParams = containerParams }
        // --- 3. Update data members to new state ---
        customViewContainer?.addView(view)
        customView        = view
        customViewCallback= callback
        // --- 4. Display the custom view ---
        customViewContainer?.visibility = View.VISIBLE
        activity.setContentView(customViewContainer)
    }

}
