/*
 * Full-screen web page viewer. newInstance stores the url in the fragment arguments. onCreateView
 * inflates the layout and wires the web view and the three navigation buttons. onViewCreated then
 * either loads the url or restores saved history. The binding exists only between onCreateView and
 * onDestroyView, so webView reads null outside that window, and every call on it is guarded.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.chat2.FullscreenChromeClient
import app.chat2.NavigationClickListener
import app.close.fragment.BaseCloseFragment
import app.ui.binding.ItemBinding
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Shows one web page, opened from a chat message, in a full-screen web view. Links followed on the
 * page open in the same view; the back and forward buttons move through its history.
 */
class ViewerFragment : BaseCloseFragment() {

    /** The page's views; the web view is in actionBarTwo (see ItemBinding.bindWebPageViewer). */
    @JvmField
    var binding: ItemBinding? = null

    /**
     * Recomputed on every read from binding, so it turns null as soon as onDestroyView clears the
     * binding.
     */
    private val webView: WebView?
        get() = binding?.actionBarTwo as WebView?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItemBinding.bindWebPageViewer(inflater.inflate(R.layout.fragment_web_page_viewer, container, false))
        this.binding = binding
        val view = binding.actionBarTwo as WebView
        view.webViewClient = WebViewClient()
        // Lets a page's video go fullscreen over the activity's content.
        view.webChromeClient = FullscreenChromeClient(this)
        view.settings.javaScriptEnabled = true
        // All three buttons use the same listener class; the integer 0, 1 or 2 tells
        // NavigationClickListener which action to run.
        binding.image.setOnClickListener(NavigationClickListener(this, 0))
        binding.summary.setOnClickListener(NavigationClickListener(this, 1))
        binding.label.setOnClickListener(NavigationClickListener(this, 2))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored view keeps its own history; only a fresh one loads the url.
        if (savedInstanceState == null) {
            webView?.loadUrl(arguments?.getString(ARGS_KEY_URL) ?: "")
        } else {
            webView?.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState writes the web view's back and forward history into outState, which
        // onViewCreated hands back to restoreState.
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // The web view is destroyed before the binding is dropped, because webView reads null
        // afterwards and could no longer be reached.
        webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Compose stability flags of this class (0: stable), read by its Java click handler. */
        const val STATE_MARKER: Int = 0

        private const val ARGS_KEY_URL = "ARGS_KEY_URL"

        /**
         * The url goes into the arguments rather than a field because arguments survive fragment
         * recreation, so a rebuilt fragment can still find it.
         */
        fun newInstance(url: String): ViewerFragment {
            val fragment = ViewerFragment()
            fragment.arguments = Bundle().apply { putString(ARGS_KEY_URL, url) }
            return fragment
        }
    }
}
