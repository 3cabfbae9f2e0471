/*
 * Resolves a chat link and opens it. It makes one request to the starting URL and reads its
 * Location header without following the redirect. A header on the deep-link domain is rewritten to
 * the app scheme, and placeholders are expanded through the fragment's template service. The
 * request runs in the caller's coroutine context, and only openLink moves to Dispatchers.Main.
 */
package app.chat

import android.content.Context
import app.chat.model.ChatMessage
import app.chat.sync.MatchResultFormatter
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeeplinkResolver(
    private val context: Context,
    private val startingUrl: String,
    private val chatActivity: ChatFragment,
    private val chatConfig: ChatMessage,
) {
    suspend fun resolve() {
        // Reads the redirect target without following it and maps deep link domain URLs to the app scheme
        val u = URL(startingUrl)
        val conn = u.openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = false
        val r = conn.getHeaderField("Location")
        val domainHeader = context.resources.getString(R.string.close_deeplink_domain)
        val scheme = context.resources.getString(R.string.close_deeplink_scheme)
        var resolved = startingUrl
        if (r != null && r.contains("https://$domainHeader/")) {
            resolved = r.replace("https://", "$scheme://")
        } else if (r != null && r.contains("http://$domainHeader/")) {
            resolved = r.replace("http://", "$scheme://")
        } else if (r != null) {
            resolved = r
        }
        val transformed = chatActivity.templateService.appPattern.replace(
            resolved,
            MatchResultFormatter(chatActivity.templateService, chatConfig.chatId, Date(), 1))
        val scheme2 = context.resources.getString(R.string.close_deeplink_scheme)
        // The in-app decision is made on the transformed URL, so it sees the same link that gets
        // opened.
        val shouldInApp = chatActivity.shouldOpenUrlInApp(chatConfig, transformed)
        withContext(Dispatchers.Main) {
            openLink(transformed, scheme2, chatActivity, shouldInApp, context, chatConfig)
        }
    }
}
