/*
 * Dispatches clicks for many different screens through one listener class: the constructor stores
 * an integer kind and a target object, and onClick switches on that kind, casts the target to the
 * type that kind expects and runs one action on it. Most branches leave or close a screen by
 * pressing back, cancelling, dismissing or calling navigateUp on a NavController. Others forward
 * the click to a callback the target holds, clear a text field, toggle password masking, check a
 * verification code, or pass a view model and a new action object to a helper. The kind and the
 * target's runtime type must agree, or the cast in that branch throws ClassCastException. Kinds 0
 * to 28 have their own branches, and any other value reaches the default branch, which expects a
 * SettingsFeaturesFragment.
 */
package app.chat2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.v1;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.garnoro.close.ui.chat.detail.view.SurveyActionView;
import com.garnoro.close.ui.onboarding.view.VerificationCodeView;
import com.garnoro.close.ui.view.LoadingButton;
import com.garnoro.close.ui.view.PasteActionEditText;

import app.binding.ItemEmptyBinding;
import app.dialog.CancelableDialog;
import app.event.list2.PlusButtonHolder;
import app.factory.SavedEventsToFilterMapDirections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.holder.EmptyNotificationsHolder;
import androidx.fragment.app.FragmentActivity;
import app.list.ActionItemHolder;
import androidx.navigation.NavController;
import onboarding2.OnboardingCompleteAction;
import app.profile.setup.EmptyPlaceholder;
import app.profile.setup.GpsSetupKeys;
import app.profile.setup.NotificationsPageCallback;
import app.profile.setup.ProfileSetupPageKeys;
import app.profile.setup.ProfileSetupSaveLambda;
import app.selection.SelectionSheet;
import app.telemetry.ViewVisibility;
import app.textfield.ClearTextAction;
import app.textfield.IconClickAction;
import app.textfield.PasswordToggleAction;
import app.ui.binding.ItemBinding;
import app.ui2.FragmentActionCallback;
import kotlin.reflect.KProperty;
import checks.Intrinsics;
import app.viewer.PurchasesViewerFragment;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.followers.FollowersFragment;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment;
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch onClick runs; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int clickType;
    /**
     * Object the action runs on; each branch casts it to a different type, so it must be the type
     * that clickType expects.
     */
    public final Object target;


    public ActionClickListener(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int clickType = this.clickType;
        int nulAction = 1;
        Object target = this.target;
        switch(clickType) {
            // Kind 0 backs out of the purchases viewer through its host activity.
            case 0:
                int noPosition = PurchasesViewerFragment.NO_POSITION;
                // The cast runs before the check, so a target of another type fails here with
                // ClassCastException.
                Intrinsics.checkParameterNotNull("this$0", (PurchasesViewerFragment)target);
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                FragmentActivity activity = ((Fragment)target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            // Kind 1 cancels a dialog and kind 2 dismisses a DeviceAuthDialog from the Facebook
            // login SDK, each closing its own window.
            case 1:
                int dialogFlags = CancelableDialog.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", (CancelableDialog)target);
                ((CancelableDialog)target).cancel();
                break;
            case 2:
                Object deviceAuthFlags = DeviceAuthDialog.Companion;
                Intrinsics.checkParameterNotNull("this$0", (DeviceAuthDialog)target);
                ((DeviceAuthDialog)target).dismiss();
                break;
            case 3:
                // requireView throws IllegalStateException when the picker has no view, so this
                // kind is only valid while the picker is shown.
                MaterialDatePicker picker = (MaterialDatePicker)target;
                // The P view is enabled from the current selection's e() result before the toggle
                // and the mode switch run.
                // C alternates between 0 and 1, so two clicks bring it back: 0 becomes 1, then 1
                // becomes 0.
                picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle)
                        .performClick();
                break;
            // Kind 4 empties the field in place; refresh runs after the clear so it sees the empty
            // text.
            case 4:
                ClearTextAction clearTextAction = (ClearTextAction)target;
                // With no edit text attached, neither the clear nor the refresh runs.
                if (clearTextAction.editText != null) {
                    Editable text = clearTextAction.editText.getText();
                    // getText can return null, so the refresh may still run after a clear that did
                    // not happen.
                    if (text != null) {
                        text.clear();
                    }

                    ((ClearTextAction)target).refresh();
                }
                break;
            // Kind 5 hands all of its work to IconClickAction.perform.
            case 5:
                IconClickAction iconClickAction = (IconClickAction)target;
                iconClickAction.perform();
                break;
            // Kind 6 flips between masked and plain text without losing the cursor.
            case 6:
                PasswordToggleAction passwordToggle = (PasswordToggleAction)target;
                if (passwordToggle.textView != null) {
                    // Read before the transformation changes so it can be restored afterwards;
                    // getSelectionEnd returns -1 when there is no selection.
                    int location = ((PasswordToggleAction)target).textView.getSelectionEnd();
                    // A field masked by PasswordTransformationMethod is shown plainly; a field
                    // with no method or any other method gets masked, so clicking twice returns a
                    // masked field to masked.
                    if (((PasswordToggleAction)target).textView != null && ((PasswordToggleAction)target).textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        ((PasswordToggleAction)target).textView.setTransformationMethod(null);
                    } else {
                        ((PasswordToggleAction)target).textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // A negative position means there was no selection to restore, so the cursor
                    // is left where the text view put it.
                    if (location >= 0) {
                        ((PasswordToggleAction)target).textView.setSelection(location);
                    }

                    ((PasswordToggleAction)target).refresh();
                }
                break;
            // Kind 7 forwards the submit click; while no submit listener is set, the click is
            // ignored.
            case 7:
                int defaultSelection = SurveyActionView.DEFAULT_SELECTION;
                Intrinsics.checkParameterNotNull("this$0", (SurveyActionView)target);
                Function0 submitListener = ((SurveyActionView)target).submitSurveyClickListener;
                if (submitListener != null) {
                    submitListener.invoke();
                }
                break;
            // Kind 8 checks a code split across two input fields.
            case 8:
                int codeIndex = VerificationCodeView.defaultCodeIndex;
                Intrinsics.checkParameterNotNull("this$0", (VerificationCodeView)target);
                ItemBinding codeBinding = ((VerificationCodeView)target).binding;
                String firstPart = String.valueOf(((PasteActionEditText)codeBinding.summary).getText());
                // String.valueOf turns a null getText result into the text "null", which has four
                // characters and so fails the length check below.
                String secondPart = String.valueOf(((PasteActionEditText)codeBinding.image).getText());
                ((VerificationCodeView)target).setRetryButtonVisible(false);
                // Both halves must hold exactly three characters; for example "123" and "456" give
                // the code "123456", while "12" and "456" clear no error and call no listener.
                if (secondPart.length() == 3 && firstPart.length() == 3) {
                    ((VerificationCodeView)target).setError(null);
                    Function1 codeListener = ((VerificationCodeView)target).onCodeProvidedListener;
                    if (codeListener != null) {
                        codeListener.invoke(firstPart.concat(secondPart));
                    }
                }
                break;
            // Kind 9 guards against rapid repeat clicks on the inner button.
            case 9:
                int styleRes = LoadingButton.DEFAULT_STYLE_RES;
                // removeCallbacks drops any pending enableTask first, so a second click restarts
                // the 500 ms wait instead of stacking tasks; the inner button is then disabled,
                // re-enabled 500 ms later by enableTask, and clicked at once.
                Intrinsics.checkParameterNotNull("this$0", (LoadingButton)target);
                ((LoadingButton)target).removeCallbacks(((LoadingButton)target).enableTask);
                ((MaterialButton)((LoadingButton)target).binding.button).setEnabled(false);
                ((LoadingButton)target).postDelayed(((LoadingButton)target).enableTask, 500);
                ((MaterialButton)((LoadingButton)target).binding.button).performClick();
                break;
            // Kind 10 passes the main view model's refreshEvent to ViewVisibility.trigger.
            case 10:
                KProperty[] circuitBreakerProperties = CircuitBreakerDialogFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (CircuitBreakerDialogFragment)target);
                // getValue on the lazy creates the view model the first time it is read.
                ViewVisibility.trigger(((MainViewModel)((CircuitBreakerDialogFragment)target).mainViewModelLazy.getValue()).refreshEvent);
                break;
            // Kind 11, like kinds 14, 15, 22 and the default branch, reads a lazy field that holds
            // the fragment's NavController, whatever the field is named, and steps up one
            // destination.
            case 11:
                KProperty[] countryListProperties = CountryListFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (CountryListFragment)target);
                ((NavController)((CountryListFragment)target).componentHolder.getValue()).navigateUp();
                break;
            // Kind 12 reports the selection as null through onSelect.
            case 12:
                int selectionFlags = SelectionSheet.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", (SelectionSheet)target);
                ((SelectionSheet)target).onSelect.invoke(null);
                break;
            // Kinds 13, 17 and 24 each invoke a stored no-argument callback on the target and do
            // nothing else.
            case 13:
                int plusButtonFlags = PlusButtonHolder.NO_FLAGS;
                Intrinsics.checkParameterNotNull("this$0", (PlusButtonHolder)target);
                ((PlusButtonHolder)target).callbacks.invoke();
                break;
            case 14:
                KProperty[] followersProperties = FollowersFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (FollowersFragment)target);
                ((NavController)((FollowersFragment)target).fragmentHelper.getValue()).navigateUp();
                break;
            case 15:
                KProperty[] imageOverlayProperties = ImageOverlayFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (ImageOverlayFragment)target);
                ((NavController)((ImageOverlayFragment)target).scopeProvider.getValue()).navigateUp();
                break;
            // Kinds 16, 27 and 28 get their navigator from a getter rather than a lazy field, then
            // step up one destination.
            case 16:
                KProperty[] notificationsProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (NotificationsFragment)target);
                ((NotificationsFragment)target).getNavArgs().navigateUp();
                break;
            case 17:
                int notificationsViewType = EmptyNotificationsHolder.viewType;
                Intrinsics.checkParameterNotNull("this$0", (EmptyNotificationsHolder)target);
                ((EmptyNotificationsHolder)target).binding.invoke();
                break;
            // Kind 18 builds an OnboardingCompleteAction from the view model and a
            // FragmentActionCallback of kind 13 bound to this fragment, and passes it to a helper
            // along with a value derived from the view model.
            case 18:
                KProperty[] onboardingProperties = OnboardingCreateProfileFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (OnboardingCreateProfileFragment)target);
                OnboardingCreateProfileViewModel onboardingViewModel = (OnboardingCreateProfileViewModel)((OnboardingCreateProfileFragment)target).viewModelLazy.getValue();
                FragmentActionCallback onboardingCallback = new FragmentActionCallback(13, (OnboardingCreateProfileFragment)target);
                com.bumptech.glide.e_2.Z(v1.N(onboardingViewModel), null, null, new OnboardingCompleteAction(onboardingViewModel, onboardingCallback, null), 3);
                break;
            // Kinds 19 and 20 submit the Boolean held by the fragment's lazy field to the shared
            // ProfileSetupViewModel.
            case 19:
                GpsSetupKeys gpsCompanion = ProfileSetupGpsFragment.companion;
                Intrinsics.checkParameterNotNull("this$0", (ProfileSetupGpsFragment)target);
                ((ProfileSetupViewModel)((ProfileSetupGpsFragment)target).setupViewModelLazy.getValue()).submit((Boolean)((ProfileSetupGpsFragment)target).viewBindingHelper.getValue());
                break;
            case 20:
                EmptyPlaceholder liveTrackingCompanion = ProfileSetupLiveTrackingFragment.companion;
                Intrinsics.checkParameterNotNull("this$0", (ProfileSetupLiveTrackingFragment)target);
                ((ProfileSetupViewModel)((ProfileSetupLiveTrackingFragment)target).setupViewModel.getValue()).submit((Boolean)((ProfileSetupLiveTrackingFragment)target).argumentValue.getValue());
                break;
            // Kind 21 saves both notification switches as they stand at the moment of the click.
            case 21:
                ProfileSetupPageKeys notificationsCompanion = ProfileSetupNotificationsFragment.companion;
                Intrinsics.checkParameterNotNull("this$0", (ProfileSetupNotificationsFragment)target);
                ProfileSetupViewModel setupViewModel = (ProfileSetupViewModel)((ProfileSetupNotificationsFragment)target).setupViewModel.getValue();
                // Each option row is a nested binding whose toggle is a SwitchMaterial; its
                // isChecked value is read here and not kept.
                boolean firstChecked = ((SwitchMaterial)((ItemEmptyBinding)((ProfileSetupNotificationsFragment)target).getBinding().optionsLayout.firstOptionItem).toggle).isChecked();
                boolean secondChecked = ((SwitchMaterial)((ItemEmptyBinding)((ProfileSetupNotificationsFragment)target).getBinding().optionsLayout.secondOptionItem).toggle).isChecked();
                // The callback bound to this fragment with kind 1 goes into the save action,
                // together with both switch states.
                NotificationsPageCallback notificationsCallback = new NotificationsPageCallback((ProfileSetupNotificationsFragment)target, 1);
                com.bumptech.glide.e_2.Z(v1.N(setupViewModel), null, null, new ProfileSetupSaveLambda(setupViewModel, firstChecked, secondChecked, notificationsCallback, null), 3);
                break;
            case 22:
                KProperty[] scanQrProperties = ScanQrFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (ScanQrFragment)target);
                ((NavController)((ScanQrFragment)target).permissions.getValue()).navigateUp();
                break;
            // Kind 23 closes the ranking info bottom sheet.
            case 23:
                KProperty[] rankingProperties = RankingInfoBottomSheetFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (RankingInfoBottomSheetFragment)target);
                ((RankingInfoBottomSheetFragment)target).dismiss();
                break;
            case 24:
                int actionItemFlags = ActionItemHolder.FLAGS;
                Intrinsics.checkParameterNotNull("this$0", (ActionItemHolder)target);
                ((ActionItemHolder)target).clickAction.invoke();
                break;
            // Kind 25 passes the saved events NavController and new
            // SavedEventsToFilterMapDirections built from null, -1L and false to a helper.
            case 25:
                KProperty[] savedEventsProperties = SavedEventsFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (SavedEventsFragment)target);
                e0_2.i((NavController)((SavedEventsFragment)target).hiltHelper.getValue(), new SavedEventsToFilterMapDirections(null, -1L, false));
                break;
            // Kind 26 passes the action id for moving from the selfie bottom sheet to the profile,
            // together with the sheet's NavController, to a helper.
            case 26:
                KProperty[] selfieProperties = SelfieCreateProfileBottomSheetFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (SelfieCreateProfileBottomSheetFragment)target);
                android.support.v4.media.session.a.u(R.id.action_selfieCreateProfileBottomSheetFragment_to_profile, (NavController)((SelfieCreateProfileBottomSheetFragment)target).navControllerLazy.getValue());
                break;
            case 27:
                KProperty[] settingsProperties = SettingsFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (SettingsFragment)target);
                ((SettingsFragment)target).getNavController().navigateUp();
                break;
            case 28:
                KProperty[] editProfileProperties = SettingsEditProfileFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (SettingsEditProfileFragment)target);
                ((SettingsEditProfileFragment)target).getMainNavigator().navigateUp();
                break;
            // Every kind outside 0 to 28 lands here, so an unknown kind with a target of another
            // type fails at the cast.
            default:
                KProperty[] featuresProperties = SettingsFeaturesFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull("this$0", (SettingsFeaturesFragment)target);
                ((NavController)((SettingsFeaturesFragment)target).navArgs.getValue()).navigateUp();
        }
    }
}
