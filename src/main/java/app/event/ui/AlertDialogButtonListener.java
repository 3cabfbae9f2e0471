/*
 * Click handler for the custom alert dialog's buttons. One class serves all five buttons, and the
 * classId chosen at construction picks which builder listener runs. Each branch reads its listener
 * from the builder at click time, not at construction, so a listener set after createDialog still
 * takes effect. The branch calls that listener with the dialog and a button code, then dismisses
 * the dialog. EventAlertDialogBuilder.createDialog assigns classIds 0 to 4 to button 1, button 2,
 * button 3, negative and positive.
 */
package app.event.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class AlertDialogButtonListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; any value other than 0 to 3 falls to the default branch, which
     * runs the positive listener.
     */
    public final int classId;
    public final EventAlertDialogBuilder builder;
    public final androidx.appcompat.app.AlertDialog alertDialog;

    public AlertDialogButtonListener(EventAlertDialogBuilder builder, androidx.appcompat.app.AlertDialog alertDialog, int classId) {
        this.classId = classId;
        this.builder = builder;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i11 = this.classId;
        AppCompatDialog dialog = this.alertDialog;
        EventAlertDialogBuilder eventAlertDialogBuilder = this.builder;
        switch (i11) {
            case 0:
                je.d_2.q("this$0", eventAlertDialogBuilder);
                je.d_2.q("$alertDialog", dialog);
                DialogInterface.OnClickListener button1Listener = eventAlertDialogBuilder.button1Listener;
                if (button1Listener != null) {
                    // Button 1 reports which = 0 to its listener.
                    button1Listener.onClick(dialog, 0);
                }
                // The dialog is dismissed whether or not a listener was set, and only after the
                // listener returns.
                dialog.dismiss();
                return;
            case 1:
                je.d_2.q("this$0", eventAlertDialogBuilder);
                je.d_2.q("$alertDialog", dialog);
                DialogInterface.OnClickListener button2Listener = eventAlertDialogBuilder.button2Listener;
                if (button2Listener != null) {
                    // Button 2 reports the builder's dialogStyle, which is fixed at 1, as its
                    // which value.
                    button2Listener.onClick(dialog, eventAlertDialogBuilder.dialogStyle);
                }
                dialog.dismiss();
                return;
            case 2:
                je.d_2.q("this$0", eventAlertDialogBuilder);
                je.d_2.q("$alertDialog", dialog);
                // Button 3 has no listener field in the builder, so a click only closes the
                // dialog.
                dialog.dismiss();
                return;
            case 3:
                je.d_2.q("this$0", eventAlertDialogBuilder);
                je.d_2.q("$alertDialog", dialog);
                DialogInterface.OnClickListener negativeListener = eventAlertDialogBuilder.negativeListener;
                if (negativeListener != null) {
                    // -2 is DialogInterface.BUTTON_NEGATIVE, so one listener shared by several
                    // dialogs can tell this button apart.
                    negativeListener.onClick(dialog, -2);
                }
                dialog.dismiss();
                return;
            default:
                je.d_2.q("this$0", eventAlertDialogBuilder);
                je.d_2.q("$alertDialog", dialog);
                DialogInterface.OnClickListener positiveListener = eventAlertDialogBuilder.positiveListener;
                if (positiveListener != null) {
                    // -1 is DialogInterface.BUTTON_POSITIVE.
                    positiveListener.onClick(dialog, -1);
                }
                dialog.dismiss();
                return;
        }
    }
}
