/*
 * Click listener whose kind picks the action: kind 0 does nothing, and any other kind hands the
 * clicked view to VeldezoInput.onClearClicked.
 */
package app.chat2;

import android.view.View;

import nu.veldezo.shared.components.VeldezoInput;

public final class InputClickListener implements View.OnClickListener {
    public final int kind;

    public InputClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                break;
            default:
                VeldezoInput.onClearClicked(view);
                break;
        }
    }
}
