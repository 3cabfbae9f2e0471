package nu.veldezo.shared.components

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Shows a masked password in plain text, or masks a shown one, and keeps the cursor at the end of
 * the text.
 */
fun EditText.switchPasswordVisibility() {
    transformationMethod = if (transformationMethod is PasswordTransformationMethod) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    setSelection(text.length)
}
