/*
 * Adapts a two-argument function to a CompoundButton checked-change listener, forwarding the
 * button and its new checked state.
 */
package app.event.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final kotlin.jvm.functions.Function2 action;

    public CheckedChangeListener(int kind, kotlin.jvm.functions.Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        kotlin.jvm.functions.Function2 action = this.action;
        // kind selects a branch, but both branches make the same call, so every kind behaves alike
        // and the listener returns nothing.
        switch (kind) {
            case 0:
                action.invoke(compoundButton, isChecked);
                return;
            default:
                action.invoke(compoundButton, isChecked);
                return;
        }
    }
}
