/*
 * Drives the profile setup start-number screen from observed values with one Function1 class,
 * whose index is fixed at construction and chooses which of five handlers invoke runs. Each
 * handler casts the incoming value to the type it expects. Index 0 reacts to new text, indexes 1
 * and 3 to Booleans that drive the continue and skip buttons, and index 2 to a StartNumberState
 * that sets the title, description, status icon and the view model's connected flag. Any other
 * index copies the text into the view model's counter. Each handler returns Unit.INSTANCE, except
 * that index 2 throws on an unrecognised state.
 */
package app.profile.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.profile.startnumber.IdleState;
import app.profile.startnumber.InvalidState;
import app.profile.startnumber.LinkedState;
import app.profile.startnumber.NotValidatedState;
import app.profile.startnumber.StartNumberState;
import app.profile.startnumber.UnlinkedState;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.time.format.FormatStyle;

import je.d_2;

import kotlin.NoWhenBranchMatchedException;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;

import kotlin.Unit;

import app.event.DrawableIcons;
public final class ProfileSetupStartNumberObserver implements Function1 {
    /**
     * Handler selector for invoke: 0 text change, 1 continue enabled, 2 start-number state, 3 skip
     * and continue label, and any other value writes to the counter.
     */
    public final int index;
    public final ProfileSetupStartNumberFragment fragment;

    public ProfileSetupStartNumberObserver(ProfileSetupStartNumberFragment profileSetupStartNumberFragment, int i) {
        this.index = i;
        this.fragment = profileSetupStartNumberFragment;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object obj) {
        int textRes;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Starts as 8 (View.GONE) and is used only by index 3, which lowers it to 0 (View.VISIBLE)
        // when the observed Boolean is false.
        int i2 = 8;
        final ProfileSetupStartNumberFragment profileSetupStartNumberFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                ProfileSetupDefaults profileSetupDefaults = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                ImageView imageView = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                d_2.p("statusIcon", imageView);
                // Any new text hides the status icon and resets connected to false, so an earlier
                // linked or not-validated result is no longer shown once the number is edited. The
                // string itself is not read.
                imageView.setVisibility(8);
                profileSetupStartNumberFragment.getViewModel().setConnected(false);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                ProfileSetupDefaults profileSetupDefaults2 = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                // The enabled state follows the Boolean directly. A null value would throw when
                // unboxed.
                profileSetupStartNumberFragment.getBinding().continueButton.setEnabled(bool.booleanValue());
                return unit;
            case 2:
                StartNumberState startNumberState = (StartNumberState) obj;
                ProfileSetupDefaults profileSetupDefaults3 = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                // Each known state subtype sets its own title and description. Idle, Invalid and
                // Unlinked leave connected false, while Linked and NotValidated set it true. A
                // subtype not listed here throws NoWhenBranchMatchedException.
                if (startNumberState instanceof IdleState) {
                    profileSetupStartNumberFragment.getBinding().title.setText(profileSetupStartNumberFragment.getString(R.string.profile_setup_start_number_title));
                    ((TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_description);
                    ImageView imageView2 = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    d_2.p("statusIcon", imageView2);
                    imageView2.setVisibility(8);
                    profileSetupStartNumberFragment.getViewModel().setConnected(false);
                } else if (startNumberState instanceof LinkedState) {
                    profileSetupStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_connected_title);
                    TextView textView = (TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description;
                    // race may be null. The name falls back to an empty string when either the
                    // race or its name is null.
                    Race race = ((LinkedState) startNumberState).participant.race;
                    String raceName;
                    if (race == null || (raceName = race.name) == null) {
                        raceName = "";
                    }
                    String raceDate;
                    // The date is produced only when a race exists, by passing race.date and
                    // FormatStyle.LONG to c_2.l. Without a race it is an empty string, so the
                    // description still formats with two arguments.
                    if (race != null) {
                        FormatStyle formatStyle = FormatStyle.LONG;
                        d_2.q("style", formatStyle);
                        raceDate = kotlin.reflect.jvm.internal.impl.types.c_2.l(race.date, formatStyle);
                    } else {
                        raceDate = "";
                    }
                    // The arguments go into the connected description in the order race name, then
                    // date.
                    textView.setText(profileSetupStartNumberFragment.getString(R.string.profile_setup_start_number_connected_description, raceName, raceDate));
                    ImageView imageView3 = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    imageView3.setImageResource(R.drawable.ic_check_circle);
                    imageView3.setImageTintList(DrawableIcons.successTint());
                    // 0 is View.VISIBLE. The check icon with success tint marks the number as
                    // linked.
                    imageView3.setVisibility(0);
                    profileSetupStartNumberFragment.getViewModel().setConnected(true);
                } else if (startNumberState instanceof NotValidatedState) {
                    profileSetupStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_not_validated_title);
                    ((TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_not_validated_description);
                    ImageView imageView4 = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    imageView4.setImageResource(R.drawable.ic_question_circle);
                    imageView4.setImageTintList(DrawableIcons.warningTint());
                    imageView4.setVisibility(0);
                    // A number that is not validated still counts as connected, showing a
                    // warning-tinted question icon instead of the check.
                    profileSetupStartNumberFragment.getViewModel().setConnected(true);
                } else if (startNumberState instanceof InvalidState) {
                    // Only codes 409 and 422 change the text and call markInvalid. For any other
                    // code, such as 500, the title, description and icon stay as they were, and
                    // only connected is set to false below.
                    int i3 = ((InvalidState) startNumberState).code;
                    if (i3 == 409) {
                        profileSetupStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                        ((TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                        ImageView imageView5 = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                        d_2.p("statusIcon", imageView5);
                        imageView5.setVisibility(8);
                        profileSetupStartNumberFragment.getViewModel().markInvalid();
                    } else if (i3 == 422) {
                        profileSetupStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_invalid_title);
                        ((TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_start_number_description);
                        ImageView imageView6 = (ImageView) profileSetupStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                        d_2.p("statusIcon", imageView6);
                        imageView6.setVisibility(8);
                        profileSetupStartNumberFragment.getViewModel().markInvalid();
                    }
                    // Runs for every InvalidState code, including those matched by neither branch
                    // above.
                    profileSetupStartNumberFragment.getViewModel().setConnected(false);
                } else if (startNumberState instanceof UnlinkedState) {
                    // The status icon is left untouched here, so it keeps whatever visibility an
                    // earlier state gave it.
                    profileSetupStartNumberFragment.getBinding().title.setText(R.string.profile_start_number_unlinked_title);
                    ((TextView) profileSetupStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_start_number_description);
                    profileSetupStartNumberFragment.getViewModel().setConnected(false);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                ProfileSetupDefaults profileSetupDefaults4 = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                View button = profileSetupStartNumberFragment.getBinding().skipButton;
                d_2.p("skipButton", button);
                // Worked example: true keeps i2 at 8, so skip is GONE and the label is finish or
                // next. False makes i2 0, so skip is VISIBLE and the label is the connect text.
                if (!bool2.booleanValue()) {
                    i2 = 0;
                }
                button.setVisibility(i2);
                if (bool2.booleanValue()) {
                    // Reads flowDelegate at the time of the change. TRUE labels the button finish
                    // and FALSE labels it next.
                    textRes = ((Boolean) profileSetupStartNumberFragment.flowDelegate.getValue()).booleanValue() ? R.string.general_finish : R.string.general_next;
                } else {
                    textRes = R.string.profile_setup_start_number_connect;
                }
                profileSetupStartNumberFragment.getBinding().continueButton.setText(textRes);
                return unit;
            default:
                String str4 = (String) obj;
                ProfileSetupDefaults profileSetupDefaults5 = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                d_2.q("it", str4);
                // Copies each new string into the view model's counter value as is.
                profileSetupStartNumberFragment.getViewModel().counter.setValue(str4);
                return unit;
        }
    }
}
