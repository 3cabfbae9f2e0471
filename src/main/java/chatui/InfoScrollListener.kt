/*
 * Watches the info list's scroll state and asks the input method manager to hide the soft keyboard
 * from the list's window.
 */
package chatui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.garnoro.close.ui.chat.ChatFragment

/**
 * Scroll listener of the info list: when the user starts dragging the list while the keyboard is
 * open, the keyboard is closed.
 */
class InfoScrollListener(
    private val fragment: ChatFragment,
    private val context: Context
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the change into dragging counts. Settling after a drag or a programmatic scroll
        // never hides the keyboard.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && fragment.isKeyboardVisible) {
            // If the service is missing, the keyboard is left as it is.
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
