/*
 * Click listener for two profile setup controls, chosen by action. Action 0 steps the setup back
 * one page through the setup view model. Any other value passes the start number info action id
 * along with the fragment's NavController.
 */
package app.profile.setup;

import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import je.CoreUtils;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import androidx.navigation.NavController;

public final class ProfileSetupNavigationClickListener implements View.OnClickListener {

    /**
     * 0 selects the back step; every other value selects the info sheet.
     */
    public final int action;
    public final ProfileSetupFragment fragment;

    public ProfileSetupNavigationClickListener(ProfileSetupFragment profileSetupFragment, int action) {
        this.action = action;
        this.fragment = profileSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: { // back
                KProperty[] arrayArr = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment);
                // On the first page there is nothing to go back to, so the click does nothing.
                int currentItem = profileSetupFragment.getBinding().pager.getCurrentItem();
                if (currentItem != 0) {
                    ProfileSetupViewModel setupViewModel = profileSetupFragment.getSetupViewModel();
                    // Example: on page 2 the counter becomes 1; the pager itself is not moved
                    // here.
                    setupViewModel.setCounter(currentItem - 1);
                    break;
                }
                break;
            }
            default: { // start number info
                KProperty[] arrayArr2 = ProfileSetupFragment.propertyRefs;
                ProfileSetupFragment profileSetupFragment2 = this.fragment;
                CoreUtils.checkNotNullParameter("this$0", profileSetupFragment2);
                android.support.v4.media.session.a.u(R.id.action_profileSetupFragment_to_startNumberInfoBottomSheetFragment, (NavController) profileSetupFragment2.viewBindingHelper.getValue());
                break;
            }
        }
    }
}
