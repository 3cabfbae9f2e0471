/*
 * One-argument callback for an OnboardingAnonymousNameFragment, where the index fixed at
 * construction decides what the incoming value means. Index 0 takes a loading flag and shows the
 * loader in place of the start and register buttons. Index 1 takes a flag that enables or disables
 * the start button. Any other index takes text and stores it under "name" in the view model's
 * savedStateHandle. Every branch returns Unit.INSTANCE, as Function1 requires a return value.
 */
package onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;

public final /* synthetic */ class OnboardingNameCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ OnboardingAnonymousNameFragment fragment;

    public /* synthetic */ OnboardingNameCallback(OnboardingAnonymousNameFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        OnboardingAnonymousNameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The cast and the later booleanValue calls throw if the value is not a Boolean or
                // is null.
                Boolean isLoading = (Boolean) obj;
                KProperty[] bindingProperties = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                View loader = fragment.getBinding18().loader;
                Intrinsics.checkValue("loader", loader);
                // Android visibility values: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE. While
                // loading, the loader shows and both buttons are hidden but keep their layout
                // space. When loading ends, the buttons return and the loader takes no space.
                loader.setVisibility(isLoading.booleanValue() ? 0 : 8);
                View startButton = fragment.getBinding18().startButton;
                Intrinsics.checkValue("startButton", startButton);
                startButton.setVisibility(isLoading.booleanValue() ? 4 : 0);
                View registerButton = fragment.getBinding18().registerButton;
                Intrinsics.checkValue("registerButton", registerButton);
                registerButton.setVisibility(isLoading.booleanValue() ? 4 : 0);
                return unit;
            case 1:
                Boolean isEnabled = (Boolean) obj;
                KProperty[] bindingProperties2 = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                // The Boolean is unboxed for setEnabled, so a null value would throw here.
                fragment.getBinding18().startButton.setEnabled(isEnabled);
                return unit;
            default:
                String text = (String) obj;
                KProperty[] bindingProperties3 = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                Intrinsics.checkParam("text", text);
                // Storing the text in the SavedStateHandle under "name" keeps it in the view
                // model's saved state, where later steps can read it.
                fragment.getViewModel().savedStateHandle.set("name", text);
                return unit;
        }
    }
}
