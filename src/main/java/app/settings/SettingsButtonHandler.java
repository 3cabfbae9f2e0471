/*
 * Routes several SettingsFragment callbacks through one Function1, chosen by kind. Kind 0 handles
 * settings button actions, kind 1 tears down the recycler adapter, kind 2 shows or hides the
 * loading overlay, kind 3 submits a new row list, and any other kind stores an onboarding part in
 * the main view model. Kinds 1 and 3 share the fragment's settingsAdapter field: once kind 1 has
 * cleared it, kind 3 drops later lists. Every branch returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.analytics.FirebaseTracker;
import app.auth.OptionalIdListParcel;
import app.auth.StringPairParcel;
import app.binding.FrameProgressBinding;
import app.icons.DrawableIcons;
import app.dialog.DialogActionCallback;
import app.event.ui.EventAlertDialogBuilder;
import app.followers.FollowersDialogClickListener;
import app.map.BugReportEmailListener;
import app.map.FeedbackHelper;
import util.PermissionUtils;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.ListAdapter;

import je.d_2;

import java.util.List;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.OnboardingPart;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.SettingsButtonAction;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.register.RegisterActivity;

import kotlin.Unit;

public final class SettingsButtonHandler implements Function1 {
    /**
     * Values 0 to 3 pick the matching case; any other value runs the onboarding branch.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsButtonHandler(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // One shared Unit result, returned by every branch as Function1 requires.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        // kind selects which of the fragment's callbacks this instance serves
        switch (kind) {
            case 0:
                // The argument must be a SettingsButtonAction; the cast fails with
                // ClassCastException otherwise.
                SettingsButtonAction settingsButtonAction = (SettingsButtonAction) obj;
                KProperty[] classArray = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("action", settingsButtonAction);
                // Each action navigates, starts an activity, opens a dialog, or tracks an event
                // and opens a URL; a SettingsButtonAction constant without a case here does
                // nothing.
                switch (settingsButtonAction) {
                    case EDIT_PROFILE:
                        android.support.v4.media.session.a.u(R.id.action_settingsFragment_to_settingsEditProfileFragment, fragment.getNavController());
                        break;
                    case REGISTER:
                        FragmentActivity requireActivity = fragment.requireActivity();
                        d_2.p("requireActivity(...)", requireActivity);
                        Event event = (Event) DrawableIcons.currentEvent.getValue();
                        // With no current event loaded, the nationality option stays visible.
                        boolean hideNationality = event != null ? event.hideCountryOption : false;
                        Integer primaryColor = DrawableIcons.getPrimaryColor();
                        int[] animations = {R.anim.activity_bounce_enter, R.anim.activity_bounce_exit};
                        // Customization extra carrying the primary color and the bounce enter and
                        // exit animations; the login branch builds the same parcel.
                        OptionalIdListParcel optionalIdListParcel = new OptionalIdListParcel(primaryColor, animations);
                        String termsOfUseUrl = DrawableIcons.getTermsOfUseUrl();
                        String privacyPolicyUrl = DrawableIcons.getPrivacyPolicyUrl();
                        // The privacy policy URL is passed first and the terms URL second.
                        StringPairParcel stringPairParcel = new StringPairParcel(privacyPolicyUrl, termsOfUseUrl);
                        Intent intent = new Intent(requireActivity, RegisterActivity.class);
                        intent.putExtra("extra_uses_poe_editor", true);
                        intent.putExtra("extra_hide_nationality", hideNationality);
                        intent.putExtra("extra_customization", optionalIdListParcel);
                        intent.putExtra("extra_url_overrides", stringPairParcel);
                        // Launched through the fragment's launcher field rather than
                        // startActivity, so the result goes to whatever callback that launcher was
                        // registered with.
                        fragment.imagePickerLauncher.launch(intent);
                        break;
                    case LOG_IN:
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        d_2.p("requireActivity(...)", requireActivity2);
                        Integer primaryColor2 = DrawableIcons.getPrimaryColor();
                        int[] animations2 = {R.anim.activity_bounce_enter, R.anim.activity_bounce_exit};
                        OptionalIdListParcel optionalIdListParcel2 = new OptionalIdListParcel(primaryColor2, animations2);
                        Intent intent2 = new Intent(requireActivity2, LoginActivity.class);
                        intent2.putExtra("extra_customization", optionalIdListParcel2);
                        // The login screen gets only the customization extra, not the nationality
                        // or URL extras used for registration.
                        fragment.filePickerLauncher.launch(intent2);
                        break;
                    case LOG_OUT:
                        Context requireContext2 = fragment.requireContext();
                        d_2.p("requireContext(...)", requireContext2);
                        EventAlertDialogBuilder dialogBuilder2 = new EventAlertDialogBuilder(requireContext2);
                        dialogBuilder2.setTitle(R.string.profile_logout_dialog_title);
                        dialogBuilder2.setMessage(R.string.profile_logout_dialog_message);
                        // Logging out happens only if the user confirms; the positive button runs
                        // DialogActionCallback with the fragment, and the negative button has no
                        // listener.
                        dialogBuilder2.setPositiveButton(R.string.general_yes, new DialogActionCallback(8, fragment));
                        dialogBuilder2.setNegativeButton(R.string.general_no);
                        dialogBuilder2.show();
                        break;
                    case FEATURES:
                        android.support.v4.media.session.a.u(R.id.action_settingsFragment_to_settingsFeaturesFragment, fragment.getNavController());
                        break;
                    case UNITS:
                        android.support.v4.media.session.a.u(R.id.action_settingsFragment_to_settingsUnitsFragment, fragment.getNavController());
                        break;
                    case APPEARANCE:
                        android.support.v4.media.session.a.u(R.id.action_settingsFragment_to_settingsAppearanceFragment, fragment.getNavController());
                        break;
                    case FEEDBACK:
                        FeedbackHelper feedbackHelper = fragment.feedbackHelper;
                        // feedbackHelper must be set before this action; otherwise the branch ends
                        // in throw null, which raises NullPointerException.
                        if (feedbackHelper == null) {
                            d_2.A0("emailHelper");
                            throw null;
                        }
                        Context requireContext3 = fragment.requireContext();
                        d_2.p("requireContext(...)", requireContext3);
                        // The current profile is read from the main view model when the dialog is
                        // built, then handed to the bug-report listener.
                        Profile profile3 = (Profile) ((MainViewModel) fragment.mainViewModel.getValue()).profile.getValue();
                        EventAlertDialogBuilder dialogBuilder3 = new EventAlertDialogBuilder(requireContext3);
                        // The dialog offers two email kinds, bug report and suggestion, both using
                        // the same feedbackHelper and context.
                        dialogBuilder3.setButton1(R.string.feedback_report_bug, new BugReportEmailListener(feedbackHelper, requireContext3, profile3));
                        dialogBuilder3.setButton2(R.string.feedback_suggestion, new FollowersDialogClickListener(feedbackHelper, 3, requireContext3));
                        dialogBuilder3.setNegativeButton(R.string.general_cancel);
                        dialogBuilder3.show();
                        break;
                    case TERMS_OF_USE:
                        // The click is tracked before the URL opens; if analytics is unset, the
                        // branch throws and the URL is never opened.
                        AnalyticsSender analyticsSender = fragment.analytics;
                        if (analyticsSender != null) {
                            EventParams eventParams = new EventParams((Long) null, 3);
                            AnalyticsEvent analyticsEvent = new AnalyticsEvent("settings_click_terms_of_use", eventParams);
                            FirebaseTracker firebaseTracker = analyticsSender.sender;
                            firebaseTracker.track(analyticsEvent);
                        } else {
                            d_2.A0("analytics");
                            throw null;
                        }
                        // The terms URL comes from the same source used for the register screen's
                        // URL extra.
                        PermissionUtils.openUrl(fragment, DrawableIcons.getTermsOfUseUrl());
                        break;
                    case PRIVACY_POLICY:
                        AnalyticsSender analyticsSender2 = fragment.analytics;
                        if (analyticsSender2 != null) {
                            EventParams eventParams2 = new EventParams((Long) null, 3);
                            // Same order as the terms-of-use case, with its own event name.
                            AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("settings_click_privacy_policy", eventParams2);
                            FirebaseTracker firebaseTracker2 = analyticsSender2.sender;
                            firebaseTracker2.track(analyticsEvent2);
                        } else {
                            d_2.A0("analytics");
                            throw null;
                        }
                        PermissionUtils.openUrl(fragment, DrawableIcons.getPrivacyPolicyUrl());
                        break;
                    case ABOUT:
                        android.support.v4.media.session.a.u(R.id.action_settingsFragment_to_aboutBottomSheetFragment, fragment.getNavController());
                        break;
                }
                return unit;
            case 1:
                // Kind 1 gets the view binding; detaching the adapter from the recycler and
                // dropping the fragment's reference leaves kind 3 with nothing to submit to.
                FrameProgressBinding frameProgressBinding = (FrameProgressBinding) obj;
                KProperty[] classArray2 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("$this$viewBinding", frameProgressBinding);
                frameProgressBinding.recycler.setAdapter(null);
                fragment.settingsAdapter = null;
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                KProperty[] classArray3 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                View view = fragment.getBinding().progress;
                d_2.p("loadingOverlay", view);
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the overlay from
                // layout; a null Boolean would fail on unboxing.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 3:
                List list = (List) obj;
                KProperty[] classArray4 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                ListAdapter diffListAdapter = fragment.settingsAdapter;
                // Lists arriving while no adapter exists, such as after kind 1 has run, are
                // dropped instead of queued.
                if (diffListAdapter != null) {
                    d_2.n(list);
                    diffListAdapter.submitList(list);
                }
                return unit;
            default:
                OnboardingPart onboardingPart = (OnboardingPart) obj;
                KProperty[] classArray5 = SettingsFragment.propertyReferences;
                d_2.q("this$0", fragment);
                d_2.q("onboardingPart", onboardingPart);
                ((MainViewModel) fragment.mainViewModel.getValue()).onboardingPart.setValue(onboardingPart);
                return unit;
        }
    }

}
