/*
 * Zero-argument completion action for the name onboarding screen, chosen by the index set at
 * construction. Index 0 pops the back stack when the screen's arguments mark it as an overlay, and
 * otherwise navigates to the timeline with ActionOnboardingNameToTimeline. Any other index
 * navigates to the profile by a fixed action id. The NavController comes from the fragment's lazy
 * navController field, and the OnboardingNameFragmentArgs from its lazy sharedViewModelLazy field.
 */
package onboarding;

import android.support.v4.media.session.CommonUtils;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;

import kotlin.Unit;

import androidx.navigation.NavController;

import checks.Intrinsics;

public final /* synthetic */ class OnboardingNameNavigation implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ OnboardingAnonymousNameFragment fragment;

    public /* synthetic */ OnboardingNameNavigation(OnboardingAnonymousNameFragment onboardingAnonymousNameFragment, int i) {
        this.index = i;
        this.fragment = onboardingAnonymousNameFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        OnboardingAnonymousNameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] bindingProperties = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                // With isOverlay true, finishing only returns to whatever lies below this screen
                // on the back stack. Otherwise the flow moves on to the timeline.
                if (((OnboardingNameFragmentArgs) fragment.sharedViewModelLazy.getValue()).isOverlay) {
                    ((NavController) fragment.navController.getValue()).popBackStack();
                } else {
                    // The event given in the arguments is passed on (-1 when none was given).
                    AnswerOption.navigate((NavController) fragment.navController.getValue(), new ActionOnboardingNameToTimeline(((OnboardingNameFragmentArgs) fragment.sharedViewModelLazy.getValue()).event));
                }
                // Unit is returned on both paths because Function0 must return a value.
                return unit;
            default:
                KProperty[] bindingProperties2 = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                // CommonUtils.navigate takes the action id first and the controller second, the
                // reverse of AnswerOption.navigate's controller-then-directions order.
                CommonUtils.navigate(R.id.action_onboardingAnonymousNameFragment_to_profile, (NavController) fragment.navController.getValue());
                return unit;
        }
    }
}
