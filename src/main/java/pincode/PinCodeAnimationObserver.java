/*
 * Observes two signals of the PIN settings screen, with $r8$classId choosing the reaction. Id 0
 * plays the fragment's animation on the PIN input whenever a value arrives. Any other id reports
 * to the parent fragment manager that a PIN was set and then leaves the screen. In both branches
 * the Boolean payload is unboxed, but its value does not change what happens.
 */
package pincode;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

public final class PinCodeAnimationObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final SettingsPinCodeFragment f$0;

    public /* synthetic */ PinCodeAnimationObserver(SettingsPinCodeFragment settingsPinCodeFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = settingsPinCodeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        SettingsPinCodeFragment settingsPinCodeFragment = this.f$0;
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                KProperty[] classArrayArr = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                View root = settingsPinCodeFragment.getBinding().pinInput.getRoot();
                // animation is a late-initialized field; if this runs before the fragment assigns
                // it, an UninitializedPropertyAccessException is thrown instead of a
                // NullPointerException.
                Animation animation = settingsPinCodeFragment.animation;
                if (animation != null) {
                    root.startAnimation(animation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }
            default:
                ((Boolean) obj).booleanValue();
                KProperty[] classArrayArr2 = SettingsPinCodeFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", settingsPinCodeFragment);
                Bundle bundle = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue("EMPTY", bundle);
                // The result under "request_pincode_set" carries no data, so listeners learn only
                // that the event happened; it is set before the back-stack pop, while this
                // fragment is still current.
                settingsPinCodeFragment.getParentFragmentManager().setFragmentResult("request_pincode_set", bundle);
                ((NavController) settingsPinCodeFragment.navArgs$delegate.getValue()).popBackStack();
                return;
        }
    }
}
