/*
 * One click listener class serves two buttons of the start-number bottom sheet, and caseIndex,
 * fixed at construction, decides which. Case 0 either closes the sheet or starts linking the typed
 * number, depending on the sheet view model's canFinish value. Every other index opens a
 * confirmation dialog for disconnecting the start number. Both paths reach the fragment's view
 * model, binding and context when the click happens rather than capturing them when the listener
 * is built.
 */
package app.profile.startnumber;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.event.ui.EventAlertDialogBuilder;

import app.event.DrawableIcons;
import checks.Intrinsics;

import app.dialog.DialogActionCallback;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;

public final class ProfileStartNumberClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects the connect-or-finish action, and any other value selects the
     * disconnect dialog.
     */
    public final int caseIndex;
    public final ProfileStartNumberBottomSheetFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                KProperty[] properties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                // Only a canFinish value equal to Boolean.TRUE pops the back stack. Otherwise,
                // focus leaves the input field and linkStartNumber starts the linking.
                if (Intrinsics.areEqual(profileStartNumberBottomSheetFragment.getViewModel().canFinish.getValue(), Boolean.TRUE)) {
                    ((NavController) profileStartNumberBottomSheetFragment.fragmentHelper.getValue()).popBackStack();
                    return;
                } else {
                    ((AppCompatEditText) profileStartNumberBottomSheetFragment.getBinding().startNumberField.input).clearFocus();
                    profileStartNumberBottomSheetFragment.getViewModel().linkStartNumber();
                    return;
                }
            default:
                KProperty[] dialogProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                Context requireContext = profileStartNumberBottomSheetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext);
                EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext);
                // The broken-link icon is tinted with the default color of the error tint list.
                eventAlertDialogBuilder.setIcon(R.drawable.ic_link_broken, DrawableIcons.errorTint().getDefaultColor());
                eventAlertDialogBuilder.setTitle(R.string.profile_start_number_disconnect_dialog_title);
                eventAlertDialogBuilder.setMessage(R.string.profile_start_number_disconnect_dialog_message);
                // Only the positive button is given a callback, so the disconnect work starts only
                // when the user picks Yes. The No button is given no action.
                eventAlertDialogBuilder.setPositiveButton(R.string.general_yes, new DialogActionCallback(5, profileStartNumberBottomSheetFragment));
                eventAlertDialogBuilder.setNegativeButton(R.string.general_no);
                eventAlertDialogBuilder.show();
                return;
        }
    }

    public ProfileStartNumberClickListener(ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = profileStartNumberBottomSheetFragment;
    }
}
