/*
 * One Function1 class holds four callbacks of the profile container fragment, each returning Unit.
 * Code 0 toggles the progress view. Code 1 forwards an onboarding part to MainViewModel. Code 2
 * opens the newsletter prompt at most once per event id, remembering asked ids in shared
 * preferences. Any other code swaps the child fragment to match the current profile.
 */
package app.profile;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import checks.Intrinsics;

import kotlin.reflect.KProperty;

import app.event.DrawableIcons;
import collections.CollectionUtils2;

import app.binding.ProgressFrameBinding;
import app.preferences.AppPreferences;
import app.preferences.StringListPreferenceWriter;
import app.telemetry.ViewVisibility;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.OnboardingPart;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileFragment;

public final class ProfileFragmentObserver implements Function1 {

    public final ProfileFragment fragment;

    public ProfileFragmentObserver(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.fragment = profileFragment;
    }

    public final int action;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        ProfileFragment profileFragment = this.fragment;
        switch (action) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] delegates = ProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // true maps to VISIBLE (0) and false to GONE (8). A null Boolean would throw on
                // unboxing.
                profileFragment.getBinding().progress.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 1:
                OnboardingPart onboardingPart = (OnboardingPart) obj;
                KProperty[] delegates2 = ProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                Intrinsics.checkNotNullParameter("onboardingPart", onboardingPart);
                ((MainViewModel) profileFragment.mainViewModel.getValue()).onboardingPart.setValue(onboardingPart);
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                KProperty[] delegates3 = ProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // The profile comes from the view model's token LiveData, not from the callback
                // argument.
                Profile profile = (Profile) profileFragment.getViewModel().getTokenLiveData().getValue();
                ArrayList mutableList = CollectionUtils2.toMutableList((Collection) AppPreferences.getNewsletterAskedIds());
                // Stops if this event's id has already been asked about, or if no profile is
                // loaded.
                if (AppPreferences.getNewsletterAskedIds().contains(DrawableIcons.getEventId()) || profile == null) {
                    return unit;
                }
                EventSettings eventSettings = profile.settings;
                // Missing settings or hidden settings also skip the prompt, and in that case
                // nothing is written.
                if (eventSettings == null || eventSettings.isHidden) {
                    return unit;
                }
                // The current event id is appended to a copy of the stored ids. The whole list is
                // then written back.
                mutableList.add(Long.valueOf(DrawableIcons.getEventId()));
                SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                // Preferences must be set up before this callback runs. Otherwise the access
                // throws an uninitialized-property exception.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                    throw null;
                }
                // The id is saved before ActionProfileToNewsletter is handed on, so the contains
                // check above skips this event on later calls.
                ViewVisibility.edit(sharedPreferences, false, new StringListPreferenceWriter(mutableList, 2));
                kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(profileFragment.getHelper(), new ActionProfileToNewsletter(true, false));
                return unit;
            default:
                Profile profile2 = (Profile) obj;
                KProperty[] delegates4 = ProfileFragment.bindingDelegates;
                Intrinsics.checkNotNullParameter("this$0", profileFragment);
                // A null profile selects the anonymous screen. With a profile, event mode selects
                // the event screen and otherwise the global one. A new fragment is built on every
                // call, even when the type is unchanged.
                Fragment eventProfileFragment = profile2 == null ? new AnonymousProfileFragment() : DrawableIcons.isEventMode() ? new EventProfileFragment() : new GlobalProfileFragment();
                FragmentManager childFragmentManager = profileFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.animator.nav_default_enter_anim,
                        R.animator.nav_default_exit_anim,
                        R.animator.nav_default_pop_enter_anim,
                        R.animator.nav_default_pop_exit_anim);
                // Replaces whatever occupies fragmentContainer in the child manager, using the
                // default navigation animations set above.
                transaction.replace(R.id.fragmentContainer, eventProfileFragment, null);
                transaction.commit();
                return unit;
        }
    }
}
