/*
 * Both setters share one conversion, so a given error value shows the same text on a plain text
 * view as on an input component.
 */
package nu.veldezo.sportid.register

import android.widget.TextView
import nu.veldezo.shared.components.VeldezoInput

/**
 * The register view model keeps its check box and country errors untyped: a string resource id,
 * or for the age check a plain flag (1). Null clears the error; an id that names a string shows
 * that text; any other value marks the view with an empty error.
 */
internal fun TextView.setError(error: Any?) {
    this.error = errorText(error)
}

internal fun VeldezoInput.setError(error: Any?) {
    // The input takes a String, so any styling a resource text carries is dropped by toString.
    setError(errorText(error)?.toString())
}

private fun android.view.View.errorText(error: Any?): CharSequence? = when (error) {
    null -> null
    is CharSequence -> error
    is Int -> try {
        resources.getText(error)
    } catch (e: android.content.res.Resources.NotFoundException) {
        ""
    }
    else -> error.toString()
}
