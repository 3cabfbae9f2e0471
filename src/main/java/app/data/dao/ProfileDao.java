package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Profile;
import androidx.lifecycle.LiveData;

/**
 * Profile DAO over the profile table.
 */
public interface ProfileDao extends Tag {
    LiveData<Profile> observeActiveProfile();
    Object getActiveProfile(Continuation<? super Profile> continuation);
    Object upsertProfile(Profile profile, Continuation<? super Unit> continuation);
    Object clearProfiles(Continuation<? super Unit> continuation);
}
