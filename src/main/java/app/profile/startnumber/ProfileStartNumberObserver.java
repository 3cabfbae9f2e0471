/*
 * Reacts to values emitted for the start-number bottom sheet and updates its views and view
 * models, with caseIndex fixing which kind of emission an instance handles. Typed text goes to the
 * sheet view model, an enabled flag drives the connect button, a canFinish flag switches the
 * button label, and each StartNumberState becomes a title, description and status icon. Rendering
 * most states, or a case-1 emission, writes canFinish back through setCanFinish. A linked state
 * also copies the participant into the shared MainViewModel. Every branch returns Unit.
 */
package app.profile.startnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function1;

import app.event.DrawableIcons;
import checks.Intrinsics;

import java.time.format.FormatStyle;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;

public final class ProfileStartNumberObserver implements Function1 {
    /**
     * The values mean: 0 for typed text, 1 for a String whose value is ignored, 2 for the connect
     * button's enabled flag, 3 for a StartNumberState, and any other value for the canFinish flag
     * that sets the button label.
     */
    public final int caseIndex;
    public final ProfileStartNumberBottomSheetFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        // These defaults are used only by case 1: the button is visible (0), and a saved start
        // number is assumed until the profile shows otherwise.
        int visibility = 0;
        boolean hasStartNumber = true;
        ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                String startNumber = (String) obj;
                KProperty[] inputProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                Intrinsics.checkNotNullParameter("it", startNumber);
                // Each emitted input string is copied into the sheet view model's startNumber.
                profileStartNumberBottomSheetFragment.getViewModel().startNumber.setValue(startNumber);
                return unit;
            case 1:
                // The emitted string is never read. This branch works from the main view model's
                // current profile instead.
                String profileText = (String) obj;
                KProperty[] profileProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                ImageView icon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                Intrinsics.checkNotNullExpressionValue("statusIcon", icon);
                // The value 8 is View.GONE, so any status icon left from an earlier result is
                // hidden.
                icon.setVisibility(8);
                Profile profile = (Profile) ((MainViewModel) profileStartNumberBottomSheetFragment.mainViewModel.getValue()).profile.getValue();
                // A null profile, null eventSettings or null startNumber each make hasStartNumber
                // false.
                EventSettings eventSettings = profile != null ? profile.eventSettings : null;
                String settingsStartNumber = eventSettings != null ? eventSettings.startNumber : null;
                if (settingsStartNumber == null) {
                    hasStartNumber = false;
                }
                View view = profileStartNumberBottomSheetFragment.getBinding().disconnectButton;
                Intrinsics.checkNotNullExpressionValue("disconnectButton", view);
                // For example, a profile with no saved start number gives visibility 4
                // (View.INVISIBLE), which hides the disconnect button but keeps its space, and
                // then setCanFinish(false). With a saved number, visibility stays 0 (View.VISIBLE)
                // and canFinish becomes true.
                if (!hasStartNumber) {
                    visibility = 4;
                }
                view.setVisibility(visibility);
                profileStartNumberBottomSheetFragment.getViewModel().setCanFinish(hasStartNumber);
                return unit;
            case 2:
                Boolean enabled = (Boolean) obj;
                KProperty[] enabledProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                // The Boolean is unboxed here, so a null emission would throw.
                profileStartNumberBottomSheetFragment.getBinding().connectButton.setEnabled(enabled);
                return unit;
            case 3:
                StartNumberState startNumberState = (StartNumberState) obj;
                KProperty[] stateProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                // The idle state sets an empty title and the default description and removes the
                // icon. canFinish is left unchanged.
                if (startNumberState instanceof IdleState) {
                    profileStartNumberBottomSheetFragment.getBinding().title.setText("");
                    ((TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description).setText(R.string.profile_start_number_description);
                    ImageView idleIcon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                    Intrinsics.checkNotNullExpressionValue("statusIcon", idleIcon);
                    idleIcon.setVisibility(8);
                } else {
                    // The linked state shows a success check icon and builds its description from
                    // the participant's race.
                    if (startNumberState instanceof LinkedState) {
                        profileStartNumberBottomSheetFragment.getBinding().title.setText(R.string.profile_setup_start_number_connected_title);
                        TextView descriptionView = (TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description;
                        LinkedState linkedState = (LinkedState) startNumberState;
                        Race race = linkedState.participant.race;
                        String raceName;
                        // A null race or a null race name becomes an empty string rather than the
                        // text "null".
                        if (race == null || (raceName = race.name) == null) {
                            raceName = "";
                        }
                        // The date stays empty when race is null. Otherwise race.date is formatted
                        // in FormatStyle.LONG.
                        String raceDate = "";
                        Object[] formatArgs = {raceName, null};
                        if (race != null) {
                            FormatStyle formatStyle = FormatStyle.LONG;
                            Intrinsics.checkNotNullParameter("style", formatStyle);
                            raceDate = kotlin.reflect.jvm.internal.impl.types.c_2.l(race.date, formatStyle);
                        }
                        formatArgs[1] = raceDate;
                        // The race name and the date fill the connected description as its first
                        // and second format arguments.
                        descriptionView.setText(profileStartNumberBottomSheetFragment.getString(R.string.profile_setup_start_number_connected_description, formatArgs));
                        ImageView linkedIcon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                        linkedIcon.setImageResource(R.drawable.ic_check_circle);
                        linkedIcon.setImageTintList(DrawableIcons.successTint());
                        linkedIcon.setVisibility(0);
                        // A successful link permits finishing. The participant is then written to
                        // the main view model's linkedParticipant, so that view model also holds
                        // it.
                        profileStartNumberBottomSheetFragment.getViewModel().setCanFinish(true);
                        MainViewModel value = (MainViewModel) profileStartNumberBottomSheetFragment.mainViewModel.getValue();
                        Participant participant = linkedState.participant;
                        Intrinsics.checkNotNullParameter("participant", participant);
                        value.linkedParticipant.setValue(participant);
                    } else if (startNumberState instanceof NotValidatedState) {
                        profileStartNumberBottomSheetFragment.getBinding().title.setText(R.string.profile_setup_start_number_not_validated_title);
                        ((TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description).setText(R.string.profile_setup_start_number_not_validated_description);
                        ImageView questionIcon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                        questionIcon.setImageResource(R.drawable.ic_question_circle);
                        questionIcon.setImageTintList(DrawableIcons.warningTint());
                        questionIcon.setVisibility(0);
                        profileStartNumberBottomSheetFragment.getViewModel().setCanFinish(true);
                    } else if (startNumberState instanceof InvalidState) {
                        int code = ((InvalidState) startNumberState).code;
                        // Only codes 409 and 422 replace the texts, hide the icon and call
                        // resetInput. Any other code leaves the title, description and icon from
                        // the previous state.
                        if (code == 409) {
                            profileStartNumberBottomSheetFragment.getBinding().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                            ((TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                            ImageView claimedIcon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                            Intrinsics.checkNotNullExpressionValue("statusIcon", claimedIcon);
                            claimedIcon.setVisibility(8);
                            profileStartNumberBottomSheetFragment.getViewModel().resetInput();
                        } else if (code == 422) {
                            profileStartNumberBottomSheetFragment.getBinding().title.setText(R.string.profile_setup_start_number_invalid_title);
                            ((TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description).setText(R.string.profile_start_number_description);
                            ImageView invalidIcon = (ImageView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.statusIcon;
                            Intrinsics.checkNotNullExpressionValue("statusIcon", invalidIcon);
                            invalidIcon.setVisibility(8);
                            profileStartNumberBottomSheetFragment.getViewModel().resetInput();
                        }
                        // This runs for every InvalidState code, so an invalid result never
                        // permits finishing.
                        profileStartNumberBottomSheetFragment.getViewModel().setCanFinish(false);
                    } else if (startNumberState instanceof UnlinkedState) {
                        profileStartNumberBottomSheetFragment.getBinding().title.setText(R.string.profile_start_number_unlinked_title);
                        ((TextView) profileStartNumberBottomSheetFragment.getBinding().startNumberField.description).setText(R.string.profile_start_number_description);
                        profileStartNumberBottomSheetFragment.getViewModel().setCanFinish(false);
                    } else {
                        // This is reached only by a StartNumberState type outside the five handled
                        // above.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            default:
                Boolean canFinish = (Boolean) obj;
                KProperty[] finishProperties = ProfileStartNumberBottomSheetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", profileStartNumberBottomSheetFragment);
                // When true, the button shows the Finish label, and when false, the connect label.
                // This matches the click listener, which closes the sheet only when canFinish is
                // true.
                profileStartNumberBottomSheetFragment.getBinding().connectButton.setText(canFinish.booleanValue() ? R.string.general_finish : R.string.profile_setup_start_number_connect);
                return unit;
        }
    }

    public ProfileStartNumberObserver(ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = profileStartNumberBottomSheetFragment;
    }
}
