/*
 * Handles clicks on the PIN-code follow screen, with the int kind given at construction choosing
 * the action. Kind 0 pops the back stack and kind 1 navigates to the QR scanner, both through the
 * NavController held in the fragment's argsHolder. Any other kind works as backspace on the code
 * stored in the fragment's view model.
 */
package app.pincode;

import android.view.View;

import app.pin.PinViewModel;

import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.NullChecks;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import kotlin.text.StringsKt;

public final class FollowPinCodeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 and 1 have their own branches, and every other value
     * takes the backspace path.
     */
    public final int kind;
    public final FollowPinCodeFragment fragment;

    public FollowPinCodeClickListener(FollowPinCodeFragment followPinCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = followPinCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FollowPinCodeFragment followPinCodeFragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                // argsHolder is a lazy holder whose value is the fragment's NavController; popping
                // it leaves this screen for the previous destination.
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                ((NavController) followPinCodeFragment.argsHolder.getValue()).popBackStack();
                return;
            }
            case 1: {
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                // Navigates through the action id that leads from this fragment to the QR scan
                // fragment.
                android.support.v4.media.session.a.u(R.id.action_followPinCodeFragment_to_scanQrFragment,
                        (NavController) followPinCodeFragment.argsHolder.getValue());
                return;
            }
            default: {
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                PinViewModel viewModel = followPinCodeFragment.getViewModel();
                String str = (String) viewModel.code.getValue();
                // A null or empty code leaves the input as it is. Otherwise, for example, "123" is
                // read from code and "12" is written to codeInput.
                if (str != null && str.length() > 0) {
                    // remove the last entered digit
                    String shortened = StringsKt.dropLast(str, 1);
                    viewModel.codeInput.setValue(shortened);
                }
                return;
            }
        }
    }
}
