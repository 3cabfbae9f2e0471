/*
 * Lets backspace in an empty second half of the verification code step back into the first half.
 * On a delete key press it hides the retry button. When binding.image is empty, it trims the last
 * character of binding.summary and moves focus there with the cursor at its end.
 */
package onboarding.verification;

import android.view.KeyEvent;
import android.view.View;

import com.garnoro.close.ui.onboarding.view.VerificationCodeView;
import com.garnoro.close.ui.view.PasteActionEditText;

import je.d_2;

public final class DeleteKeyListener implements View.OnKeyListener {
    public final VerificationCodeView codeView;

    public DeleteKeyListener(VerificationCodeView verificationCodeView) {
        this.codeView = verificationCodeView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int i = VerificationCodeView.defaultCodeIndex;
        VerificationCodeView codeView = this.codeView;
        d_2.q("this$0", codeView);
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            codeView.setRetryButtonVisible(false);
            CharSequence text = ((PasteActionEditText) codeView.binding.image).getText();
            if (text == null || text.length() == 0) {

                final StringBuilder sb = new StringBuilder();
                sb.append(String.valueOf(((PasteActionEditText) codeView.binding.summary).getText()));

                // Trims only when the first half has at least three characters, so 123 becomes 12.
                // Shorter text is left as is, and only focus moves.
                if (sb.length() >= 3) {
                    String substring = sb.substring(0, sb.length() - 1);
                    d_2.p("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                    ((PasteActionEditText) codeView.binding.summary).setText(substring);
                }

                ((PasteActionEditText) codeView.binding.summary).requestFocus();
                ((PasteActionEditText) codeView.binding.summary).setSelection(((PasteActionEditText) codeView.binding.summary).length());
            }
        }
        // The event is never consumed, so the field's own key handling still runs.
        return false;
    }
}
