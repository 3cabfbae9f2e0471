/*
 * EditText that takes over the paste menu action, joining the text of all clipboard items and
 * handing it to pasteListener.
 */
package com.garnoro.close.ui.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.functions.Function1 as ValueCallback

class PasteActionEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    var pasteListener: ValueCallback<String, Unit>? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            android.R.id.paste -> {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).run {
                    primaryClip?.run {
                        var result: String? = null
                        // Items join without separators: "ab" and "cd" give "abcd"; a missing clip
                        // or empty text skips the listener.
                        buildString {
                            for (i in 0 until itemCount) {
                                append(getItemAt(i).coerceToText(context))
                            }
                            result = takeIf { isNotEmpty() }?.toString()
                        }
                        result?.also { pasteListener?.invoke(it) }
                    }
                    // Super is never called for paste, so nothing is inserted; the result reports
                    // whether a listener exists.
                    pasteListener != null
                }
            }
            else -> super.onTextContextMenuItem(id)
        }
    }
}
