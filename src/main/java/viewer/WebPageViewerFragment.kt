package viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.close.fragment.BaseCloseFragment

/**
 * Shows one web page, opened from a chat message, in a full-screen web view. Links followed on the
 * page open in the same view.
 */
class WebPageViewerFragment : BaseCloseFragment() {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.webViewClient = WebViewClient()
        view.settings.javaScriptEnabled = true
        webView = view
        return view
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
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARGS_KEY_URL = "ARGS_KEY_URL"

        fun newInstance(url: String): WebPageViewerFragment {
            val fragment = WebPageViewerFragment()
            fragment.arguments = Bundle().apply { putString(ARGS_KEY_URL, url) }
            return fragment
        }
    }
}
