/*
 * Callback for the PIN screen that always returns Unit and is switched by the int kind. Kind 0
 * takes a Boolean and shows or hides the loading overlay. Any other kind takes the entered code
 * string. It redraws each image slot in the PIN container as filled or empty according to the
 * code's length. When four characters are present and the view model's checks pass, it launches a
 * coroutine that submits the code.
 */
package app.pincode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.v1;

import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class FollowPinCodeLambda implements Function1<Object, Object> {
    public final int kind;
    public final FollowPinCodeFragment fragment;

    public FollowPinCodeLambda(FollowPinCodeFragment followPinCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = followPinCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Loop cursor over the PIN container's children, starting at the first child.
        int index = 0;
        FollowPinCodeFragment followPinCodeFragment = this.fragment;
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                View view = followPinCodeFragment.getBinding().loadingOverlay;
                NullChecks.checkExpression("loadingOverlay", view);
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden overlay takes up no layout
                // space.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            default: {
                String str = (String) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                NullChecks.checkParameter("this$0", followPinCodeFragment);
                int length = str.length();
                ViewGroup pinContainer = (LinearLayout) followPinCodeFragment.getBinding().pinInput.pinContainer;
                int childCount = pinContainer.getChildCount();
                while (index < childCount) {
                    View childAt = pinContainer.getChildAt(index);
                    // Only ImageView children get redrawn, but every child still advances index.
                    // For example, with "12" and four image children, slots 0 and 1 become filled
                    // and slots 2 and 3 become empty.
                    if (childAt instanceof ImageView) {
                        if (index >= 0 && index < length) {
                            ((ImageView) childAt).setImageResource(R.drawable.pin_input_filled);
                        } else {
                            ((ImageView) childAt).setImageResource(R.drawable.pin_input_empty);
                        }
                    }
                    index++;
                }
                // Submission needs three things: the passed string is four long,
                // getValidatedPinCode holds a non-null value, and the view model's own code is
                // also four long. The coroutine is then given the passed string.
                if (str.length() == 4) {
                    FollowPinCodeViewModel followPinCodeViewModel = followPinCodeFragment.getViewModel();
                    if (followPinCodeViewModel.getValidatedPinCode().getValue() != null) {
                        String code = (String) followPinCodeViewModel.code.getValue();
                        if (code != null) {
                            if (code.length() == 4) {
                                com.bumptech.glide.e_2.Z(v1.N(followPinCodeViewModel), null, null, new SubmitPinCodeCoroutine(followPinCodeViewModel, str, null), 3);
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
