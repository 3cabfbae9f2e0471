/*
 * Adapts an optional no-argument function to a dialog cancel listener: when the dialog is
 * cancelled, the stored callback runs if it is non-null.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final int type;

    public final Function0 callback;

    public CancelListener(Function0 noArgFunction, int type) {
        this.type = type;
        this.callback = noArgFunction;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int type = this.type;
        Function0 noArgFunction = this.callback;
        // Every branch, including any type other than 0 and 1, does the same thing, so type does
        // not change the outcome; a null callback makes cancelling a no-op.
        switch (type) {
            case 0:
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                break;
            case 1:
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                break;
            default:
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                break;
        }
    }
}
