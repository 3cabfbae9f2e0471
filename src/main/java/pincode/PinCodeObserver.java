/*
 * Binds three streams to the PIN screen, with $r8$classId choosing which. Id 0 toggles the loading
 * overlay, and id 1 shows a message given as a string resource id. Any other id redraws the PIN
 * slots from the entered code. When the code is exactly four characters long, it is also handed to
 * the SettingsPinCodeViewModel through a PinCodeEntryContinuation on every such emission.
 */
package pincode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.v1;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.e_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class PinCodeObserver implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final SettingsPinCodeFragment f$0;

    public /* synthetic */ PinCodeObserver(SettingsPinCodeFragment settingsPinCodeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsPinCodeFragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingsPinCodeFragment settingsPinCodeFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] classArrayArr = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                View view = settingsPinCodeFragment.getBinding().loadingOverlay;
                Intrinsics.checkNotNullExpressionValue("loadingOverlay", view);
                // The overlay is VISIBLE while loading and GONE otherwise.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                KProperty[] classArrayArr2 = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                TextView textView = settingsPinCodeFragment.getBinding().messageText;
                // A null resource id fails here, before getString is reached.
                Intrinsics.checkNotNull(num);
                textView.setText(settingsPinCodeFragment.getString(num.intValue()));
                return unit;
            default:
                String str = (String) obj;
                KProperty[] classArrayArr4 = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                // The number of characters typed decides how many slots show as filled.
                int length = str.length();
                LinearLayout linearLayout = (LinearLayout) settingsPinCodeFragment.getBinding().pinInput.slots;
                int childCount = linearLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = linearLayout.getChildAt(i);
                    // Children that are not ImageViews are skipped but still advance i, so the
                    // fill count is matched against child positions, not image positions.
                    if (childAt instanceof ImageView) {
                        ImageView imageView = (ImageView) childAt;
                        // Example with four image slots and code "12": length is 2, so slots 0 and
                        // 1 get pin_input_filled and slots 2 and 3 get pin_input_empty.
                        if (i < 0 || i >= length) {
                            imageView.setImageResource(R.drawable.pin_input_empty);
                        } else {
                            imageView.setImageResource(R.drawable.pin_input_filled);
                        }
                    }
                }
                // Only a length of exactly 4 submits; shorter and longer codes only update the
                // slots.
                if (str.length() == 4) {
                    SettingsPinCodeViewModel viewModel = settingsPinCodeFragment.getViewModel();
                    // Builds a PinCodeEntryContinuation from the view model and the four-character
                    // code and passes it, together with v1.N of the view model, to e_2.Z.
                    e_2.Z(v1.N(viewModel), null, null, new PinCodeEntryContinuation(viewModel, str, null), 3);
                }
                return unit;
        }
    }
}
