/*
 * Handles a tap on one of the custom dialog's buttons. action picks which listener from the
 * AlertDialogHolder is called and with which code, and the dialog is dismissed afterwards in every
 * case.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import checks.NullChecks;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int action;

    public final AlertDialogHolder holder;

    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialogHolder alertDialogHolder, AlertDialog alertDialog, int action) {
        this.action = action;
        this.holder = alertDialogHolder;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog alertDialog = this.dialog;
        AlertDialogHolder alertDialogHolder = this.holder;
        // Actions 0 to 3 map to the first, second, third and negative buttons. For example, action
        // 1 with a second-button listener set calls it with (dialog, 1) and then dismisses the
        // dialog.
        switch (action) {
            case 0:
                NullChecks.checkParameter("this$0", alertDialogHolder);
                DialogInterface.OnClickListener onClickListener = alertDialogHolder.firstButtonListener;
                if (onClickListener != null) {
                    onClickListener.onClick(alertDialog, 0);
                }
                // Dismissal comes after the listener call and happens even when no listener is
                // set, so every button closes the dialog.
                alertDialog.dismiss();
                break;
            case 1:
                NullChecks.checkParameter("this$0", alertDialogHolder);
                DialogInterface.OnClickListener onClickListener2 = alertDialogHolder.secondButtonListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(alertDialog, alertDialogHolder.secondButtonWhich);
                }
                alertDialog.dismiss();
                break;
            case 2:
                NullChecks.checkParameter("this$0", alertDialogHolder);
                DialogInterface.OnClickListener onClickListener3 = alertDialogHolder.thirdButtonListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(alertDialog, alertDialogHolder.thirdButtonWhich);
                }
                alertDialog.dismiss();
                break;
            case 3:
                NullChecks.checkParameter("this$0", alertDialogHolder);
                DialogInterface.OnClickListener onClickListener4 = alertDialogHolder.negativeButtonListener;
                if (onClickListener4 != null) {
                    // -2 is DialogInterface.BUTTON_NEGATIVE.
                    onClickListener4.onClick(alertDialog, -2);
                }
                alertDialog.dismiss();
                break;
            // Any other action dismisses the dialog without calling a listener.
            default:
                NullChecks.checkParameter("this$0", alertDialogHolder);
                alertDialog.dismiss();
                break;
        }
    }
}
