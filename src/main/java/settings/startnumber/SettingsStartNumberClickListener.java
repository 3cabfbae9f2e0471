/*
 * Handles clicks on the settings start-number edit screen with one View.OnClickListener class,
 * whose index is fixed at construction and chooses one of three actions. Index 0 leaves the screen
 * by popping the back stack of the NavController taken from navArgs. Index 1 does the same when
 * errorEventsData checks as TRUE, and otherwise clears focus from the start-number input and calls
 * connect. Any other index opens a confirmation dialog for disconnecting the start number. The
 * dialog's yes action is handed to a DialogActionCallback built with the fragment.
 */
package settings.startnumber;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.event.ui.EventAlertDialogBuilder;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.dialog.DialogActionCallback;

import je.d_2;

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import app.event.DrawableIcons;
public final class SettingsStartNumberClickListener implements View.OnClickListener {
    /**
     * Action selector for onClick: 0 navigates back, 1 runs connect-or-back, and any other value
     * opens the disconnect dialog.
     */
    public final int index;
    public final SettingsEditProfileStartNumberFragment fragment;

    public SettingsStartNumberClickListener(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment, int i) {
        this.index = i;
        this.fragment = settingsEditProfileStartNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        final SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                ((NavController) settingsEditProfileStartNumberFragment.navArgs.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] classArrayArr2 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                // When the check of errorEventsData against TRUE succeeds, the screen closes
                // instead of connecting again. A null or FALSE value falls through to connect.
                if (d_2.h(settingsEditProfileStartNumberFragment.getViewModel().errorEventsData.getValue(), Boolean.TRUE)) {
                    ((NavController) settingsEditProfileStartNumberFragment.navArgs.getValue()).popBackStack();
                    return;
                }
                ((AppCompatEditText) settingsEditProfileStartNumberFragment.getBinding().infoView.startNumberInput).clearFocus();
                // Reached only when the error check did not pass, so this click starts a new
                // connect attempt.
                settingsEditProfileStartNumberFragment.getViewModel().connect();
                return;
            default:
                KProperty[] classArrayArr3 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                // requireContext throws if the fragment is not attached to a context, so this
                // click path needs an attached fragment.
                Context requireContext = settingsEditProfileStartNumberFragment.requireContext();
                d_2.p("requireContext(...)", requireContext);
                EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext);
                // getDefaultColor reduces the error tint's ColorStateList to one colour int for
                // the dialog icon.
                eventAlertDialogBuilder.setIcon(R.drawable.ic_link_broken, DrawableIcons.errorTint().getDefaultColor());
                eventAlertDialogBuilder.setTitle(R.string.profile_start_number_disconnect_dialog_title);
                eventAlertDialogBuilder.setMessage(R.string.profile_start_number_disconnect_dialog_message);
                // The yes button runs DialogActionCallback with action number 9 and this fragment,
                // which is the only path from this dialog that acts on the disconnect.
                eventAlertDialogBuilder.setPositiveButton(R.string.general_yes, new DialogActionCallback(9, settingsEditProfileStartNumberFragment));
                // The no button gets no callback here, so choosing it only closes the dialog.
                eventAlertDialogBuilder.setNegativeButton(R.string.general_no);
                eventAlertDialogBuilder.show();
                return;
        }
    }
}
