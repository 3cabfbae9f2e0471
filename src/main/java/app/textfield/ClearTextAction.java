/*
 * Keeps a text field's end icon in step with the field's content. The click reaches this object
 * through the shared ActionClickListener.
 */
package app.textfield;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.chat2.ActionClickListener;

/**
 * Clear-text end icon of a text field: a click (ActionClickListener kind 4) empties the field, and
 * refresh shows the icon only while the field holds text.
 */
public final class ClearTextAction {
    public final TextInputLayout layout;
    public EditText editText;

    public ClearTextAction(TextInputLayout layout) {
        this.layout = layout;
        // The layout may have no EditText, which leaves this null; refresh then keeps the icon
        // hidden.
        this.editText = layout.getEditText();
        layout.setEndIconOnClickListener(new ActionClickListener(4, this));
        // Sets the starting visibility. Later text changes show only when refresh is called again.
        refresh();
    }

    public final void refresh() {
        Editable text = editText != null ? editText.getText() : null;
        layout.setEndIconVisible(text != null && text.length() > 0);
    }
}
