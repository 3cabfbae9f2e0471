/*
 * One Function1 serving several profile setup events, chosen by step: page selection, the pin code
 * action, finishing the setup, releasing the view pager, and the next move once a profile is
 * known. Each branch casts obj to the type its step expects: an Integer, a Boolean, a
 * PagerBinding2 or a Profile. Finishing the setup builds a new instance with step 4, which lands
 * in the default branch. Every branch returns Unit.
 */
package app.profile.setup;

import android.view.View;

import androidx.lifecycle.v1;
import androidx.viewpager2.widget.ViewPager2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import je.CoreUtils;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.PagerBinding2;

import androidx.navigation.NavController;

public final class ProfileSetupCallback implements Function1 {

    /**
     * The argument passed to invoke must match the type this value expects, or the cast fails.
     */
    public final int step;
    public final ProfileSetupFragment fragment;

    public ProfileSetupCallback(ProfileSetupFragment profileSetupFragment, int step) {
        this.step = step;
        this.fragment = profileSetupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProfileRole profileRole = null;
        switch (this.step) {
            case 0: { // page selected
                // obj is the selected page index.
                int intValue = ((Integer) obj).intValue();
                KProperty[] arrayArr = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment);
                RecyclerView.Adapter adapter = profileSetupFragment.getBinding().pager.getAdapter();
                // An index at or past the page count, or any index when the pager has no adapter,
                // is ignored and falls through to the final return.
                if (intValue < (adapter != null ? adapter.getItemCount() : 0)) {
                    profileSetupFragment.getBinding().pageIndicator.setSelection(intValue);
                    profileSetupFragment.getBinding().pager.setCurrentItem(intValue);

                    View view = profileSetupFragment.getBinding().back;
                    CoreUtils.checkNotNullExpressionValue("back", view);
                    // 0 is View.VISIBLE and 8 is View.GONE, so back is hidden only on the first
                    // page.
                    view.setVisibility(intValue != 0 ? 0 : 8);

                    View view2 = profileSetupFragment.getBinding().startNumberInfo;
                    CoreUtils.checkNotNullExpressionValue("startNumberInfo", view2);

                    ProfileSetupPagerAdapter profileSetupPagerAdapter = profileSetupFragment.pagerAdapter;
                    // createFragment builds a page fragment just to test its type, so the info
                    // view shows only on the start number page. With no pager adapter it stays
                    // hidden.
                    view2.setVisibility((profileSetupPagerAdapter != null ? profileSetupPagerAdapter.createFragment(intValue) : null) instanceof ProfileSetupStartNumberFragment ? 0 : 8);
                    return unit;
                }
                break;
            }
            case 1: { // open the pin code screen
                ((Boolean) obj).booleanValue();
                KProperty[] arrayArr2 = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment2 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment2);
                // The pin code action id is passed along with viewBindingHelper, which is read as
                // the NavController.
                android.support.v4.media.session.a.u(R.id.action_profileSetupFragment_to_settingsPinCodeFragment, (NavController) profileSetupFragment2.viewBindingHelper.getValue());
                return unit;
            }
            case 2: { // finish the setup
                ((Boolean) obj).booleanValue();
                KProperty[] arrayArr3 = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment3 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment3);
                ((MainViewModel) profileSetupFragment3.mainViewModel.getValue()).onProfileSetupFinished();

                // The main view model is told before the setup work starts. The step 4 callback
                // created next is passed, with the setup view model, into
                // OnboardingCompletionLambda.
                ProfileSetupViewModel setupViewModel = profileSetupFragment3.getSetupViewModel();
                ProfileSetupCallback profileSetupCallback = new ProfileSetupCallback(profileSetupFragment3, 4);
                com.bumptech.glide.e_2.Z(v1.N(setupViewModel), null, null, new OnboardingCompletionLambda(setupViewModel, profileSetupCallback, null), 3);

                return unit;
            }
            case 3: { // release the view pager
                PagerBinding2 pagerBinding2 = (PagerBinding2) obj;
                KProperty[] arrayArr4 = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment4 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment4);
                CoreUtils.checkNotNullParameter("$this$viewBinding", pagerBinding2);
                ViewPager2 viewPager2 = pagerBinding2.pager;
                // Removing the page change callback and the adapter leaves the pager holding no
                // reference to this fragment's callback or page adapter.
                viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) profileSetupFragment4.pageChangeCallback);
                viewPager2.setAdapter(null);
                return unit;
            }
            default: { // navigate on with the saved profile
                Profile profile = (Profile) obj;
                KProperty[] arrayArr5 = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment5 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment5);
                CoreUtils.checkNotNullParameter("profile", profile);
                EventSettings eventSettings = profile.eventSettings;
                // A profile without event settings, or without a role, gets a null role and goes
                // to the close action, as does any role other than participant.
                ProfileRole profileRole2 = eventSettings != null ? eventSettings.role : null;

                if (profileRole2 != null) {
                    profileRole = profileRole2;
                }
                Lazy lazy = profileSetupFragment5.viewBindingHelper;

                // Participants continue to sharing their profile
                if (profileRole != null) {
                    switch (profileRole) {
                        case PARTICIPANT: {
                            NavController navigator = (NavController) lazy.getValue();
                            Participant participant = profile.participant;
                            // Without a participant the id passed on is -1.
                            long participantId = participant != null ? participant.participantId : -1L;
                            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(navigator, new ActionToShareProfile(profile.isPrivate, participantId));
                            return unit;
                        }
                        default: {
                            break;
                        }
                    }
                }

                android.support.v4.media.session.a.u(R.id.action_close_profile_setup, (NavController) lazy.getValue());
                return unit;
            }
        }
        // Reached only from page selection with an index out of range; every other branch returns
        // earlier.
        return unit;
    }
}
