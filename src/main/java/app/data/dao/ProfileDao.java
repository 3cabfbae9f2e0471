/*
 * Active profile access: LiveData to observe it, a suspend one-shot read, a suspend upsert and a
 * suspend clear of all profiles. TABLE_TOKEN, a k0_2 made with 12 and 0, is implicitly public
 * static final as an interface field.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Profile;
import androidx.lifecycle.LiveData;

/**
 * Profile DAO over the profile table.
 */
public interface ProfileDao extends Tag {
    /** The companion token DaoProvider reads before handing out this DAO's converter. */
    kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 TABLE_TOKEN = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(12, 0);
    LiveData<Profile> observeActiveProfile();
    Object getActiveProfile(Continuation<? super Profile> continuation);
    Object upsertProfile(Profile profile, Continuation<? super Unit> continuation);
    Object clearProfiles(Continuation<? super Unit> continuation);
}
