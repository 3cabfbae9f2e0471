/*
 * Reacts to finished text edits in one of three ways chosen by type. Type 0 debounces a pending
 * action on a VeldezoInput's handler, type 2 runs a no-argument function, and any other type
 * passes the new text to a one-argument function. target and argument are untyped and are cast per
 * type, so a wrong pairing fails with ClassCastException on the first edit.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import app.tasks.DelayedAction;

import nu.veldezo.shared.components.VeldezoInput;

public final class InputTextWatcher implements TextWatcher {

    public final int type;

    public final Object target;

    public final Object argument;

    public InputTextWatcher(Object target, int type, DelayedAction argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Type 2: runs afterTextChanged after every edit, without debouncing.
     */
    public InputTextWatcher(kotlin.jvm.functions.Function0<?> afterTextChanged) {
        this(afterTextChanged, 2, null);
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                VeldezoInput veldezoInput = (VeldezoInput) target;
                // Removing the pending runnable before posting it again restarts the 500 ms delay,
                // so a burst of typing runs the action once, 500 ms after the last edit.
                veldezoInput.handler.removeCallbacks((Runnable) argument);
                veldezoInput.handler.postDelayed((Runnable) argument, 500L);
                break;
            case 2:
                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
            default:
                Editable text = editable;
                // A null Editable becomes the empty string, so the function never receives null.
                String string = text != null ? text.toString() : null;
                if (string == null) {
                    string = "";
                }
                ((Function1) target).invoke(string);
                break;
        }
    }

    /**
     * Only after-change events are used; this callback and the next do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
