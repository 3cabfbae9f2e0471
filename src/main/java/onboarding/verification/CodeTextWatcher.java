/*
 * Watches the two three-character halves of a verification code; binding.summary holds the first
 * half and binding.image the second. Each edit hides the retry button. Once both halves have three
 * characters, the error is cleared and onCodeProvidedListener, when set, receives the
 * six-character concatenation.
 */
package onboarding.verification;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

import com.garnoro.close.ui.onboarding.view.VerificationCodeView;
import com.garnoro.close.ui.view.PasteActionEditText;

import com.google.android.material.internal.TextWatcherAdapter;

import je.d_2;

public final class CodeTextWatcher extends TextWatcherAdapter {
    // 0 watches the first code field, any other value the second one
    public final int fieldIndex;
    public final VerificationCodeView codeView;

    public CodeTextWatcher(VerificationCodeView verificationCodeView, int i) {
        super();
        this.fieldIndex = i;
        this.codeView = verificationCodeView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.fieldIndex;
        VerificationCodeView codeView = this.codeView;
        switch (i) {
            case 0:
                d_2.q("text", editable);
                codeView.setRetryButtonVisible(false);

                String firstPart = editable.toString();
                String lastPart = String.valueOf(((PasteActionEditText) codeView.binding.image).getText());

                // Filling the first half moves focus to the second, with the cursor at its end. A
                // code is sent only if the second half is already full; for example, typing the
                // third digit of 123 with 456 present sends 123456.
                if (firstPart.length() == 3) {
                    ((PasteActionEditText) codeView.binding.image).requestFocus();
                    ((PasteActionEditText) codeView.binding.image).setSelection(lastPart.length());

                    String code = firstPart + lastPart;
                    if (lastPart.length() == 3) {
                        codeView.setError(null);
                        Function1 code_callback = codeView.onCodeProvidedListener;
                        if (code_callback != null) {
                            code_callback.invoke(code);
                        }
                    }
                }
                break;
            default:
                d_2.q("text", editable);
                codeView.setRetryButtonVisible(false);

                String firstPart2 = String.valueOf(((PasteActionEditText) codeView.binding.summary).getText());
                String lastPart2 = editable.toString();

                // Both lengths must be exactly three, so a longer or shorter half sends nothing.
                // This branch never moves focus.
                if (lastPart2.length() == 3 && firstPart2.length() == 3) {
                    codeView.setError(null);

                    String code = firstPart2 + lastPart2;
                    Function1 valueCallback2 = codeView.onCodeProvidedListener;
                    if (valueCallback2 != null) {
                        valueCallback2.invoke(code);
                    }
                }
                break;
        }
    }
}
