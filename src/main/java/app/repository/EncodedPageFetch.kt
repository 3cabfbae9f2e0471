/*
 * Fetches a page of up to 30 filtered events, sending the input as unwrapped UTF-8 Base64 (or null
 * when the input is null), then saves the page's items.
 */
package app.repository

import android.util.Base64

suspend fun EventRepository.encodedPageFetch(encodedInput: String?) =
    eventsApi.getFilteredEvents(encodedInput?.toByteArray(Charsets.UTF_8)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }, 30).also { page ->
        saveEvents(page.items)
    }
