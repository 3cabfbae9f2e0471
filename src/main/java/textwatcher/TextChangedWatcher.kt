/*
 * Adapts a String callback to TextWatcher. The two earlier hooks do nothing, so the callback runs
 * once per change with the complete text after it.
 */
package textwatcher

import android.text.Editable
import android.text.TextWatcher

/** Hands the text to onTextChanged after every edit; a null text is handed on as "". */
class TextChangedWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
