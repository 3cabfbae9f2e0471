/*
 * Handles three clicks on the PIN settings screen, chosen by $r8$classId. Id 0 navigates back, id
 * 1 follows the action toward the QR scan screen, and any other id deletes the last entered
 * character. Navigation uses the NavController held by the fragment's navArgs$delegate, and
 * deletion goes through the fragment's PinViewModel.
 */
package pincode;

import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.pin.PinViewModel;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

import text.StringUtils;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class PinCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final SettingsPinCodeFragment f$0;

    public /* synthetic */ PinCodeClickListener(SettingsPinCodeFragment settingsPinCodeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsPinCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        SettingsPinCodeFragment settingsPinCodeFragment = this.f$0;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                ((NavController) settingsPinCodeFragment.navArgs$delegate.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] classArrayArr2 = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                // Passes the action id for the QR scan screen and the NavController to a.u.
                android.support.v4.media.session.a.u(R.id.action_followPinCodeFragment_to_scanQrFragment, (NavController) settingsPinCodeFragment.navArgs$delegate.getValue());
                return;
            default:
                KProperty[] classArrayArr3 = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                PinViewModel viewModel = settingsPinCodeFragment.getViewModel();
                // Reads the current value from code but writes the shortened one to codeInput; the
                // two are separate properties of the view model.
                String str = (String) viewModel.code.getValue();
                // A null or empty code makes the click a no-op. Example: "123" becomes "12", and a
                // single "7" becomes the empty string.
                if (str != null && str.length() > 0) {
                    String dropLast = StringUtils.dropLast(1, str);
                    viewModel.codeInput.setValue(dropLast);
                    return;
                }
                return;
        }
    }
}
