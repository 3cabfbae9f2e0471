/*
 * Turns LiveData emissions into actions on the profile fragment, with the action index fixed at
 * construction. The emitted value is never read; each emission only triggers the step for that
 * index. Most steps pass a destination action id and the fragment's helper to a.u, and some first
 * check counts on the view model's current profile. Two steps launch the register or login
 * activity through launchers held by the fragment, and one shows a logout confirmation dialog.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.register.RegisterActivity;

import app.auth.OptionalIdListParcel;
import app.auth.StringPairParcel;
import app.dialog.DialogActionCallback;
import app.event.ui.EventAlertDialogBuilder;
import app.event.DrawableIcons;
public final class ProfileNavigationObserver implements Observer {
  public final int action;
  public final ProfileFragment fragment;

  public ProfileNavigationObserver(ProfileFragment profileFragment, int i) {
    this.action = i;
    this.fragment = profileFragment;
  }

  // The action value selects which profile screen event this observer handles
  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    int i = this.action;
    ProfileFragment profileFragment = this.fragment;
    switch (i) {
      case 0:
        // Reads the profile the view model holds at the moment of the emission; with no profile
        // loaded or zero followers nothing happens.
        Profile profile = (Profile) profileFragment.getViewModel().getProfile().getValue();
        if (profile != null && profile.followerCount > 0) {
          android.support.v4.media.session.a.u(R.id.action_profile_to_followersFragment, profileFragment.getHelper());
          return;
        }
        return;
      case 1:
        android.support.v4.media.session.a.u(R.id.action_profile_to_findParticipantsFragment, profileFragment.getHelper());
        return;
      case 2:
        // Opened from here without a start number, so the sheet's argument is null.
        kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(profileFragment.getHelper(), new ActionProfileToStartNumberSheet(null));
        return;
      case 3:
        android.support.v4.media.session.a.u(R.id.action_profile_to_settingsFragment, profileFragment.getHelper());
        return;
      case 4:
        FragmentActivity requireActivity = profileFragment.requireActivity();
        Event event = (Event) DrawableIcons.currentEvent.getValue();
        // Defaults to not hiding nationality when no current event is set.
        boolean hideNationality = event != null ? event.hideNationality : false;
        Integer transition = DrawableIcons.getPrimaryColor();
        // The colour and the enter/exit animation pair travel together in one parcel under
        // extra_customization.
        int[] bounceAnimations = {R.anim.activity_bounce_enter, R.anim.activity_bounce_exit};
        OptionalIdListParcel customization = new OptionalIdListParcel(transition, bounceAnimations);
        String urlPrimary = DrawableIcons.getPrimaryUrl();
        String urlSecondary = DrawableIcons.getSecondaryUrl();
        // Primary and secondary URLs are packed as a pair and sent as extra_url_overrides
        // alongside the other extras.
        StringPairParcel urlOverrides = new StringPairParcel(urlPrimary, urlSecondary);
        Intent intent = new Intent(requireActivity, RegisterActivity.class);
        intent.putExtra("extra_uses_poe_editor", true);
        intent.putExtra("extra_hide_nationality", hideNationality);
        intent.putExtra("extra_customization", customization);
        intent.putExtra("extra_url_overrides", urlOverrides);
        // Launched through the fragment's registerLauncher, so the result goes to the callback
        // that launcher was registered with, not back here.
        profileFragment.registerLauncher.launch(intent);
        return;
      case 5:
        FragmentActivity requireActivity2 = profileFragment.requireActivity();
        Integer transition2 = DrawableIcons.getPrimaryColor();
        int[] bounceAnimations2 = {R.anim.activity_bounce_enter, R.anim.activity_bounce_exit};
        OptionalIdListParcel customization2 = new OptionalIdListParcel(transition2, bounceAnimations2);
        // Unlike registration, login receives only the customization extra, with no nationality
        // flag or URL overrides.
        Intent intent2 = new Intent(requireActivity2, LoginActivity.class);
        intent2.putExtra("extra_customization", customization2);
        profileFragment.loginLauncher.launch(intent2);
        return;
      case 6:
        Context requireContext = profileFragment.requireContext();
        EventAlertDialogBuilder eventAlertDialogBuilder = new EventAlertDialogBuilder(requireContext);
        eventAlertDialogBuilder.setIcon(R.drawable.ic_logout, DrawableIcons.getPrimaryColor());
        eventAlertDialogBuilder.setTitle(R.string.profile_logout_dialog_title);
        eventAlertDialogBuilder.setMessage(R.string.profile_logout_dialog_message);
        // Only the positive button gets an action, a DialogActionCallback with code 4 and this
        // fragment; the negative button gets just its label.
        eventAlertDialogBuilder.setPositiveButton(R.string.general_yes, new DialogActionCallback(4, profileFragment));
        eventAlertDialogBuilder.setNegativeButton(R.string.general_no);
        eventAlertDialogBuilder.show();
        return;
      case 7:
        android.support.v4.media.session.a.u(R.id.action_profile_to_cyviRexBottomSheetFragment, profileFragment.getHelper());
        return;
      case 8:
        android.support.v4.media.session.a.u(R.id.action_profile_to_editProfile, profileFragment.getHelper());
        return;
      default:
        // Same guard as the followers case, but on favoriteCount.
        Profile profile2 = (Profile) profileFragment.getViewModel().getProfile().getValue();
        if (profile2 != null && profile2.favoriteCount > 0) {
          android.support.v4.media.session.a.u(R.id.action_profile_to_favoritesFragment, profileFragment.getHelper());
          return;
        }
        return;
    }
  }
}
