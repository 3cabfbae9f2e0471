/*
 * Click handler for the two buttons of the name onboarding screen. Index 0 starts
 * OnboardingNameSaveContinuation and any other index starts OnboardingSkipNameContinuation, both
 * launched in the view model's viewModelScope. Each coroutine is given an OnboardingNameNavigation
 * with the same index as its onDone. Saving is paired with navigation case 0 (pop back or go to
 * the timeline), and skipping with case 1 (go to the profile).
 */
package onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Launchers;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameViewModel;

import checks.Intrinsics;

public final /* synthetic */ class OnboardingNameClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ OnboardingAnonymousNameFragment fragment;

    public /* synthetic */ OnboardingNameClickListener(OnboardingAnonymousNameFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        OnboardingAnonymousNameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] bindingProperties = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                OnboardingAnonymousNameViewModel viewModel = fragment.getViewModel();
                OnboardingNameNavigation onDone = new OnboardingNameNavigation(fragment, 0);
                // The work runs in viewModelScope and not in a view lifecycle, so it is tied to
                // the view model and ends when the view model is cleared.
                Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new OnboardingNameSaveContinuation(viewModel, onDone, null), 3);
                return;
            default:
                KProperty[] bindingProperties2 = OnboardingAnonymousNameFragment.bindingProperties;
                Intrinsics.checkParam("this$0", fragment);
                OnboardingAnonymousNameViewModel viewModel2 = fragment.getViewModel();
                OnboardingNameNavigation onDone2 = new OnboardingNameNavigation(fragment, 1);
                // Mirrors the save branch step for step but runs the skip continuation, paired
                // with navigation index 1.
                Launchers.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new OnboardingSkipNameContinuation(viewModel2, onDone2, null), 3);
                return;
        }
    }
}
