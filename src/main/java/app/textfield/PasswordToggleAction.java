/*
 * Ties a field's end icon to the field's password masking. The click reaches this object through
 * the shared ActionClickListener.
 */
package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.chat2.ActionClickListener;

/**
 * Password-visibility end icon of a text field: a click (ActionClickListener kind 6) switches the
 * field between hidden and plain text, and refresh marks the icon active while the text is shown.
 */
public final class PasswordToggleAction {
    public final TextInputLayout layout;
    public EditText textView;

    public PasswordToggleAction(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout.getEditText();
        layout.setEndIconOnClickListener(new ActionClickListener(6, this));
        // Sets the icon's starting state from the field's current masking.
        refresh();
    }

    public final void refresh() {
        // A missing field counts as hidden, so the icon is never active then. Any transformation
        // other than PasswordTransformationMethod, including none, counts as shown.
        boolean hidden = textView == null
                || textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        layout.setEndIconActivated(!hidden);
        // Redraws the icon so the change in activation shows at once.
        layout.refreshEndIconDrawableState();
    }
}
