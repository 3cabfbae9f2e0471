/*
 * Dispatches a dialog button click to one of four actions chosen by the kind given at
 * construction, casting the stored target and payload to the types that action needs. Kinds 0, 1
 * and 2 each build a routine object around a view model and pass it to e_2.Z together with v1.N of
 * that view model. Any other kind passes the payload Context to FeedbackHelper.sendFeedback. The
 * pressed button index is never read, so the same action runs for whichever button carries this
 * listener.
 */
package app.followers;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.v1;

import com.bumptech.glide.e_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Follower;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.followers.FollowersFragment;
import nu.veldezo.event_core.feature.followers.FollowersViewModel;
import nu.veldezo.event_core.feature.main.MainViewModel;

import app.main.continuations.LoadEventRoutine;
import app.main.continuations.SyncParticipantRoutine;

import app.map.FeedbackHelper;

import je.d_2;

public final class FollowersDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the action: 0 removes a follower, 1 loads an event, 2 syncs a participant, and any
     * other value sends feedback. It must agree with the runtime types of target and payload, or
     * the casts in onClick throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, kind, payload, unlike LongPreferenceWriter and the list and
     * string writers here, which take the value first.
     */
    public FollowersDialogClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                FollowersFragment followersFragment = (FollowersFragment) target;
                Follower follower = (Follower) payload;
                KProperty[] properties = FollowersFragment.bindingProperties;
                d_2.q("this$0", followersFragment);
                d_2.q("$follower", follower);
                FollowersViewModel followersViewModel = followersFragment.getViewModel();
                // Only the follower's id goes to RemoveFollowerCoroutine, not the whole Follower.
                e_2.Z(v1.N(followersViewModel), null, null, new RemoveFollowerCoroutine(followersViewModel, follower.id, null), 3);
                return;
            case 1:
                MainViewModel eventViewModel = (MainViewModel) target;
                Event event = (Event) payload;
                d_2.q("this$0", eventViewModel);
                d_2.q("$event", event);
                e_2.Z(v1.N(eventViewModel), null, null, new LoadEventRoutine(eventViewModel, event, null), 3);
                return;
            case 2:
                MainViewModel participantViewModel = (MainViewModel) target;
                Participant participant = (Participant) payload;
                d_2.q("this$0", participantViewModel);
                d_2.q("$participant", participant);
                e_2.Z(v1.N(participantViewModel), null, null, new SyncParticipantRoutine(participantViewModel, participant, null), 3);
                return;
            default:
                // target is still cast to FeedbackHelper, so a wrong type fails here even though
                // sendFeedback is static and receives only the context.
                FeedbackHelper feedbackHelper = (FeedbackHelper) target;
                Context context = (Context) payload;
                d_2.q("this$0", feedbackHelper);
                d_2.q("$context", context);
                FeedbackHelper.sendFeedback(context);
                return;
        }
    }
}
