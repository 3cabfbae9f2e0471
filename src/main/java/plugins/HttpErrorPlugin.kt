/*
 * Links Bugsnag and OkHttp. Bugsnag loads and unloads the plugin, which sets or clears the shared
 * client. OkHttp asks it for one event listener per call. Each listener times the call from its
 * own creation and records the status when headers arrive. On the call's end or failure, it leaves
 * one request breadcrumb through whichever client is loaded at that moment.
 */
package plugins

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Client
import com.bugsnag.android.Plugin
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * Bugsnag plugin for OkHttp: as the event listener factory of the HTTP client it leaves a request
 * breadcrumb for every finished or failed call, so error reports show the requests before them.
 * Calls made before Bugsnag loaded the plugin leave no breadcrumb.
 */
class HttpErrorPlugin : Plugin, EventListener.Factory {

    /**
     * Volatile so that a client set or cleared on one thread is seen by listeners running on
     * OkHttp's threads.
     */
    @Volatile
    private var client: Client? = null

    override fun load(client: Client) {
        this.client = client
    }

    override fun unload() {
        client = null
    }

    override fun create(call: Call): EventListener = object : EventListener() {
        private val startNanos = System.nanoTime()
        private var status: Int? = null

        override fun responseHeadersEnd(call: Call, response: Response) {
            status = response.code
        }

        override fun callEnd(call: Call) {
            leaveBreadcrumb(call, "OkHttp call succeeded", status)
        }

        override fun callFailed(call: Call, ioe: IOException) {
            leaveBreadcrumb(call, "OkHttp call failed", status)
        }

        private fun leaveBreadcrumb(call: Call, message: String, status: Int?) {
            // The duration is whole milliseconds since the listener was created, truncated; for
            // example, 2,500,000 ns becomes 2.
            val metadata = mutableMapOf<String, Any>(
                "method" to call.request().method,
                // The query is left out, since it may hold personal data.
                "url" to call.request().url.newBuilder().query(null).build().toString(),
                "duration" to (System.nanoTime() - startNanos) / 1_000_000
            )
            // A call that failed before any headers arrived has no status, so the key is left out.
            status?.let { metadata["status"] = it }
            client?.leaveBreadcrumb(message, metadata, BreadcrumbType.REQUEST)
        }
    }
}
