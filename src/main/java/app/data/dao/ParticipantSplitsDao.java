/*
 * Saves a participant's splits through a suspend call and returns one participant's splits by id
 * as LiveData, which the caller gets without suspending.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.ParticipantSplits;
import androidx.lifecycle.LiveData;

/**
 * Participant splits DAO over the participant_splits table.
 */
public interface ParticipantSplitsDao {
    Object save(ParticipantSplits splits, Continuation<? super Unit> continuation);
    LiveData<ParticipantSplits> get(long participantId);
}
