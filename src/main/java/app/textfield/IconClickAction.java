/*
 * Hooks an action supplied by the caller to a field's end icon. The click reaches this object
 * through the shared ActionClickListener.
 */
package app.textfield;

import com.google.android.material.textfield.TextInputLayout;

import app.chat2.ActionClickListener;
import kotlin.jvm.functions.Function0;

/**
 * Custom end icon of a text field: a click (ActionClickListener kind 5) runs the action and then
 * redraws the icon for the field's new state.
 */
public final class IconClickAction {
    public final TextInputLayout layout;
    public final Function0 action;

    public IconClickAction(TextInputLayout layout, Function0 action) {
        this.layout = layout;
        this.action = action;
        layout.setEndIconOnClickListener(new ActionClickListener(5, this));
    }

    public final void perform() {
        action.invoke();
        // The drawable state is refreshed after the action, so it shows whatever the action
        // changed.
        layout.refreshEndIconDrawableState();
    }
}
