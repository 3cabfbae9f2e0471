/*
 * Keeps at most one AlertDialog per fragment. show(model) unpacks the model into show(title,
 * message), which clears any current dialog through hide before building a new one. Its OK button
 * has no listener, so pressing it only closes the dialog.
 */
package util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows a fragment's blocking prompt (a title and a text) and clears it again; at most one prompt
 * is showing at a time.
 */
class LoadingHelper(private val fragment: Fragment) {

    private var dialog: AlertDialog? = null

    /** Shows the prompt, replacing one that is still showing. */
    fun show(title: CharSequence, message: CharSequence) {
        hide()
        dialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Shows the prompt the model describes. */
    fun show(model: LoadingPromptModel) {
        when (model) {
            is LoadingPromptModel.TextPrompt -> show(model.title, model.message)
        }
    }

    /** Clears the prompt, if one is showing. */
    fun hide() {
        dialog?.dismiss()
        // Forgetting the dialog makes a second hide do nothing.
        dialog = null
    }
}
