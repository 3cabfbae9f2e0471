package app.timeline;

import androidx.compose.ui.platform.ComposeView;

import d6.a2_2;

/**
 * Holds a compose view together with the switch state it shows and the callback to run when that
 * state changes.
 */
public final class SwitchViewHolder extends a2_2 {
    public final ComposeView composeView;
    public final cm.k_2 onCheckedChange;
    public final boolean checked;

    static {
        int composeViewFlag = ComposeView.k;
    }

    public SwitchViewHolder(ComposeView composeView, cm.k_2 valueCallback, boolean z) {
        super(composeView);
        // The callback must not be null; the check fails before any field is set.
        je.d_2.q("onCheckedChange", valueCallback);
        this.composeView = composeView;
        this.onCheckedChange = valueCallback;
        this.checked = z;
    }
}
