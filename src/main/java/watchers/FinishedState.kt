/*
 * Reports whether text is present after each change; the two earlier callbacks do nothing.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher

/** After every edit, tells onHasText whether the field still holds any text. */
class FinishedState(private val onHasText: (Boolean) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Runs for the edit that empties the field too, which reports false.
        onHasText(!s.isNullOrEmpty())
    }
}
