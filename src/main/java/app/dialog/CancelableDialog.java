/*
 * An AppCompat dialog that is always cancellable, with a helper that turns a view's click into
 * cancelling it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.chat2.ActionClickListener;

/**
 * Dialog with a close view that cancels it (ActionClickListener kind 1), so its cancel listener
 * runs as for a back press.
 */
public class CancelableDialog extends AppCompatDialog {
    public static final int FLAGS = 0;

    public CancelableDialog(Context context) {
        super(context);
        // Back presses cancel the dialog, running the same cancel listener as a close-view click.
        setCancelable(true);
    }

    /** Makes closeView cancel the dialog. */
    public final void bindCloseView(View closeView) {
        closeView.setOnClickListener(new ActionClickListener(1, this));
    }
}
