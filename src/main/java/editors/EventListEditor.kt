/*
 * Only fills the editor; the caller must still apply or commit it for the write to take effect.
 */
package editors

import android.content.SharedPreferences

/**
 * Writes an event id list into the preferences. Kind 1 stores [ids] plus [eventId] as the events
 * whose timeline notice was dismissed (";"-separated under "dismissed_notices", as
 * AppPreferences.getDismissedEventIds reads them); any other kind stores them as the opened events
 * (","-separated under "opened_events").
 */
class EventListEditor(
    private val kind: Int,
    private val eventId: Long,
    private val ids: List<Long>,
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        // Appending and then removing repeats keeps the order of first occurrence. For example,
        // ids [3, 5] with eventId 5 give [3, 5], and [] with 7 gives [7].
        val all = (ids + eventId).distinct()
        when (kind) {
            1 -> editor.putString("dismissed_notices", all.joinToString(";"))
            else -> editor.putString("opened_events", all.joinToString(","))
        }
    }
}
