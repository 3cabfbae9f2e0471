/*
 * One Function0 class that carries several unrelated no-argument actions. classId, fixed at
 * construction, picks the branch and decides what the two captured objects are cast to. Branch 0
 * inflates the profile-state button layout into the button and returns a binding for it. Branch 1
 * refreshes the bottom sheet's profile-state button, branch 2 and the default branch forward a
 * participant click, and branches 3 and 4 each append an entry to a list being built. Callers must
 * pass objects of the types the chosen branch casts to, or invoke fails with a ClassCastException.
 */
package app.event.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.List;

import app.tracking2.ParticipantViewHolder;

import app.event.list.SwitchNotification;

import app.binding.ProfileStateBinding;
import app.ui.click.ClickDispatcher;
import app.participants.ComposeItemViewHolder;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.SettingsSwitchAction;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

public final class ParticipantDetailActions implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector: 0 to 4 pick the matching case, and any other value forwards a
     * ParticipantViewHolder click.
     */
    public final int classId;
    /**
     * The receiver of the action, such as a context, fragment, view holder or list.
     */
    public final Object first;
    /**
     * The value the action works on, such as the button, participant, settings or profile.
     */
    public final Object second;

    public ParticipantDetailActions(Object obj, int classId, Object obj2) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Every branch except 0 returns Unit; branch 0 returns the new binding.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i11 = this.classId;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (i11) {
            case 0:
                {
                    Context context = (Context) obj;
                    EventProfileStateButton event_profile_state_button = (EventProfileStateButton) obj2;
                    int stable = EventProfileStateButton.$stable;
                    je.d_2.q("$context", context);
                    je.d_2.q("this$0", event_profile_state_button);
                    // The layout is inflated with the button as root and attached to it, so the
                    // lookups below search inside the button itself.
                    LayoutInflater.from(context).inflate(R.layout.button_profile_state, event_profile_state_button);
                    // i12 follows the ID being looked up, so the exception names the first view
                    // that is missing.
                    int i12 = R.id.background;
                    ImageView imageView = (ImageView) s6.b_2.u(R.id.background, event_profile_state_button);
                    if (imageView != null) {
                        // This ID comes from another package's R class, not the app's.
                        i12 = com.davemorrissey.labs.subscaleview.R.id.image;
                        ImageView imageView2 = (ImageView) s6.b_2.u(com.davemorrissey.labs.subscaleview.R.id.image, event_profile_state_button);
                        if (imageView2 != null) {
                            i12 = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) s6.b_2.u(R.id.progress, event_profile_state_button);
                            if (progressBar != null) {
                                // The binding is the return value of invoke, for the caller to
                                // keep.
                                return new ProfileStateBinding(event_profile_state_button, imageView, imageView2, progressBar);
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(event_profile_state_button.getResources().getResourceName(i12)));
                }
            case 1:
                {
                    ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment = (ParticipantDetailBottomSheetFragment) obj;
                    Participant participant = (Participant) obj2;
                    kotlin.reflect.KProperty[] delegatedProperties = ParticipantDetailBottomSheetFragment.bindingProperties;
                    je.d_2.q("this$0", participantDetailBottomSheetFragment);
                    je.d_2.q("$participant", participant);
                    EventProfileStateButton event_profile_state_button2 = participantDetailBottomSheetFragment.getBinding2().profileStateButton;
                    // Shows the participant's profile state on the button, then rewires its click
                    // to a ClickDispatcher with selector 9 for this participant.
                    event_profile_state_button2.setProfileState(participant);
                    event_profile_state_button2.setOnClickListener(new ClickDispatcher(participantDetailBottomSheetFragment, 9, participant));
                    // Clears the loading flag only after the button has been updated.
                    participantDetailBottomSheetFragment.getViewModel().profileStateLoading.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    ComposeItemViewHolder composeItemViewHolder = (ComposeItemViewHolder) obj;
                    Participant participant2 = (Participant) obj2;
                    je.d_2.q("this$0", composeItemViewHolder);
                    je.d_2.q("$participant", participant2);
                    // Forwards the tapped participant to the holder's click callback.
                    composeItemViewHolder.onItemClick.invoke(participant2);
                    return unit;
                }
            case 3:
                {
                    List list = (List) obj;
                    EventSettings eventSettings = (EventSettings) obj2;
                    je.d_2.q("$this_buildList", list);
                    // When eventSettings is null, the live-tracking switch starts off; otherwise
                    // it mirrors liveTrackingEnabled.
                    list.add(new SwitchNotification(Integer.valueOf(R.drawable.ic_bell_padded), "live_tracking", eventSettings != null ? eventSettings.liveTrackingEnabled : false, SettingsSwitchAction.LIVE_TRACKING_UPDATES));
                    return unit;
                }
            case 4:
                {
                    List list2 = (List) obj;
                    Profile profile = (Profile) obj2;
                    je.d_2.q("$this_buildList", list2);
                    // Appends the captured profile to the list under construction.
                    list2.add(profile);
                    return unit;
                }
            default:
                {
                    ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) obj;
                    Participant participant3 = (Participant) obj2;
                    je.d_2.q("this$0", participantViewHolder);
                    je.d_2.q("$participant", participant3);
                    // Same forwarding as branch 2, for a ParticipantViewHolder.
                    participantViewHolder.onItemClick.invoke(participant3);
                    return unit;
                }
        }
    }
}
