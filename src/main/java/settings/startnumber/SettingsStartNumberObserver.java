/*
 * Drives the settings start-number edit screen from observed values with one Function1 class,
 * whose index is fixed at construction and chooses which of six handlers invoke runs. Index 0
 * turns a loading Boolean into button and loader visibility. Index 1 reacts to new text by reading
 * the current profile from MainViewModel to decide whether disconnect is offered. Indexes 2 and 4
 * set the connect button's enabled state and label. Index 3 renders a StartNumberState, and on a
 * link it also stores the participant in MainViewModel. Any other index copies text into the view
 * model's counter. Unlike the setup observer, Invalid and Unlinked states here set connected to
 * true, and Idle leaves it unchanged.
 */
package settings.startnumber;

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

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import app.event.DrawableIcons;
public final class SettingsStartNumberObserver implements Function1 {
    /**
     * Handler selector for invoke: 0 loading, 1 text change, 2 connect enabled, 3 start-number
     * state, 4 connect label, and any other value writes to the counter.
     */
    public final int index;
    public final SettingsEditProfileStartNumberFragment fragment;

    public SettingsStartNumberObserver(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment, int i) {
        this.index = i;
        this.fragment = settingsEditProfileStartNumberFragment;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // Stays 0 (View.VISIBLE) on every path and is used as the visible value in cases 0 and 1.
        int i2 = 0;
        final SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] classArrayArr = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                View button = settingsEditProfileStartNumberFragment.getBinding().connectButton;
                d_2.p("connectButton", button);
                // Worked example: true hides connect and disconnect (8, GONE) and shows the loader
                // (0). False shows both buttons and hides the loader. Disconnect is shown on false
                // regardless of whether a number is stored.
                button.setVisibility(!bool.booleanValue() ? 0 : 8);
                View button2 = settingsEditProfileStartNumberFragment.getBinding().disconnectButton;
                d_2.p("disconnectButton", button2);
                button2.setVisibility(!bool.booleanValue() ? 0 : 8);
                View linearProgressIndicator = settingsEditProfileStartNumberFragment.getBinding().loader;
                d_2.p("loader", linearProgressIndicator);
                linearProgressIndicator.setVisibility(!bool.booleanValue() ? 8 : i2);
                return unit;
            case 1:
                String str = (String) obj;
                KProperty[] classArrayArr2 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                ImageView imageView = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                d_2.p("statusIcon", imageView);
                imageView.setVisibility(8);
                // The profile may be null. A null profile or null eventSettings leaves z false,
                // the same as having no stored start number.
                Profile profile = (Profile) ((MainViewModel) settingsEditProfileStartNumberFragment.mainViewModel.getValue()).profile.getValue();
                EventSettings eventSettings = profile != null ? profile.eventSettings : null;
                boolean z = (eventSettings != null ? eventSettings.startNumber : null) != null;
                View button3 = settingsEditProfileStartNumberFragment.getBinding().disconnectButton;
                d_2.p("disconnectButton", button3);
                // 4 is View.INVISIBLE, so without a stored number the disconnect button is hidden
                // but keeps its layout space. With one it is VISIBLE.
                button3.setVisibility(!z ? 4 : i2);
                // Connected follows whether the profile already holds a start number, rather than
                // being reset to false on edit.
                settingsEditProfileStartNumberFragment.getViewModel().setConnected(z);
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                KProperty[] classArrayArr3 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                // The enabled state follows the Boolean directly. A null value would throw when
                // unboxed.
                settingsEditProfileStartNumberFragment.getBinding().connectButton.setEnabled(bool2.booleanValue());
                return unit;
            case 3:
                StartNumberState startNumberState = (StartNumberState) obj;
                KProperty[] classArrayArr4 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                // Each known subtype sets the title, description and connected flag, except Idle,
                // which leaves connected unchanged. A subtype not listed here throws
                // NoWhenBranchMatchedException.
                if (startNumberState instanceof IdleState) {
                    // The Idle title is cleared to an empty string rather than set to a heading.
                    settingsEditProfileStartNumberFragment.getBinding().title.setText("");
                    ((TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_start_number_description);
                    ImageView imageView2 = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    d_2.p("statusIcon", imageView2);
                    imageView2.setVisibility(8);
                } else if (startNumberState instanceof LinkedState) {
                    settingsEditProfileStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_connected_title);
                    TextView textView = (TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description;
                    Race race = ((LinkedState) startNumberState).participant.race;
                    String raceName;
                    // The name falls back to an empty string when the race or its name is null.
                    if (race == null || (raceName = race.name) == null) {
                        raceName = "";
                    }
                    String raceDate;
                    // Only with a race is its date passed with FormatStyle.LONG to c_2.l.
                    // Otherwise the date argument is an empty string.
                    if (race != null) {
                        FormatStyle formatStyle = FormatStyle.LONG;
                        d_2.q("style", formatStyle);
                        raceDate = kotlin.reflect.jvm.internal.impl.types.c_2.l(race.date, formatStyle);
                    } else {
                        raceDate = "";
                    }
                    // The arguments go into the connected description in the order race name, then
                    // date.
                    textView.setText(settingsEditProfileStartNumberFragment.getString(R.string.profile_setup_start_number_connected_description, raceName, raceDate));
                    ImageView imageView3 = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    imageView3.setImageResource(R.drawable.ic_check_circle);
                    imageView3.setImageTintList(DrawableIcons.successTint());
                    imageView3.setVisibility(0);
                    settingsEditProfileStartNumberFragment.getViewModel().setConnected(true);
                    MainViewModel mainViewModel = (MainViewModel) settingsEditProfileStartNumberFragment.mainViewModel.getValue();
                    Participant participant = ((LinkedState) startNumberState).participant;
                    d_2.q("participant", participant);
                    // The linked participant is written to MainViewModel.participant, so the
                    // shared main view model holds the participant from this result. This happens
                    // only in the Linked branch.
                    mainViewModel.participant.setValue(participant);
                } else if (startNumberState instanceof NotValidatedState) {
                    settingsEditProfileStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_not_validated_title);
                    ((TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_not_validated_description);
                    ImageView imageView4 = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                    imageView4.setImageResource(R.drawable.ic_question_circle);
                    imageView4.setImageTintList(DrawableIcons.warningTint());
                    imageView4.setVisibility(0);
                    // A number that is not validated still counts as connected, showing a
                    // warning-tinted question icon.
                    settingsEditProfileStartNumberFragment.getViewModel().setConnected(true);
                } else if (startNumberState instanceof InvalidState) {
                    // Only codes 409 and 422 change the text and call markInvalid. For any other
                    // code the title, description and icon stay as they were, and only connected
                    // is set.
                    int i3 = ((InvalidState) startNumberState).code;
                    if (i3 == 409) {
                        settingsEditProfileStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                        ((TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                        ImageView imageView5 = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                        d_2.p("statusIcon", imageView5);
                        imageView5.setVisibility(8);
                        settingsEditProfileStartNumberFragment.getViewModel().markInvalid();
                    } else if (i3 == 422) {
                        settingsEditProfileStartNumberFragment.getBinding().title.setText(R.string.profile_setup_start_number_invalid_title);
                        ((TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_start_number_description);
                        ImageView imageView6 = (ImageView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.statusIcon;
                        d_2.p("statusIcon", imageView6);
                        imageView6.setVisibility(8);
                        settingsEditProfileStartNumberFragment.getViewModel().markInvalid();
                    }
                    // Runs for every InvalidState code and sets connected to true, whichever
                    // branch above matched or if none did.
                    settingsEditProfileStartNumberFragment.getViewModel().setConnected(true);
                } else if (startNumberState instanceof UnlinkedState) {
                    // The status icon is left untouched, so it keeps any visibility an earlier
                    // state gave it.
                    settingsEditProfileStartNumberFragment.getBinding().title.setText(R.string.profile_start_number_unlinked_title);
                    ((TextView) settingsEditProfileStartNumberFragment.getBinding().startNumberLayout.description).setText(R.string.profile_start_number_description);
                    settingsEditProfileStartNumberFragment.getViewModel().setConnected(true);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 4:
                Boolean bool3 = (Boolean) obj;
                KProperty[] classArrayArr5 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                // True labels the connect button finish, and false gives it the connect text.
                settingsEditProfileStartNumberFragment.getBinding().connectButton.setText(bool3.booleanValue() ? R.string.general_finish : R.string.profile_setup_start_number_connect);
                return unit;
            default:
                String str3 = (String) obj;
                KProperty[] classArrayArr6 = SettingsEditProfileStartNumberFragment.delegatedProperties;
                d_2.q("this$0", settingsEditProfileStartNumberFragment);
                d_2.q("it", str3);
                // Copies each new string into the view model's counter value as is.
                settingsEditProfileStartNumberFragment.getViewModel().counter.setValue(str3);
                return unit;
        }
    }
}
