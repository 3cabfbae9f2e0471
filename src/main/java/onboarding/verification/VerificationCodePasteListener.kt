/*
 * Callback for pasted text in the verification code view: it forwards the clipboard string to
 * VerificationCodeView.applyPastedCode together with one input field, cast to PasteActionEditText.
 * An inputIndex of 0 selects the first field, and any other value, including negatives or values
 * above 1, selects the second.
 */
package onboarding.verification

import kotlin.jvm.functions.Function1 as ValueCallback
import com.garnoro.close.ui.onboarding.view.VerificationCodeView
import com.garnoro.close.ui.view.PasteActionEditText
import kotlin.jvm.internal.Lambda

class VerificationCodePasteListener(
    @JvmField val view: VerificationCodeView,
    @JvmField val inputIndex: Int
) : Lambda<Unit>(1), ValueCallback<String, Unit> {

    override operator fun invoke(clipboardContent: String) {
        when (inputIndex) {
            0 -> VerificationCodeView.applyPastedCode(
                view,
                clipboardContent,
                view.binding.verificationCodeInputFirst as PasteActionEditText
            )

            else -> VerificationCodeView.applyPastedCode(
                view,
                clipboardContent,
                view.binding.verificationCodeInputSecond as PasteActionEditText
            )
        }
    }
}
