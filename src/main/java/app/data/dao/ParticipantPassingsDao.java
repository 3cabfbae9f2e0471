/*
 * Writes one ParticipantPassings per suspend insert and reads the passings of several participants
 * at once, keyed by a list of Long ids. The read returns a Flow without suspending; collecting it
 * does the work.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.ParticipantPassings;

/**
 * Participant passings DAO over the participant_passings table; ParticipantDao2 implements it through EventDaoBase.
 */
public interface ParticipantPassingsDao {
    Object insertParticipantPassings(ParticipantPassings passings, Continuation<? super Unit> continuation);

    /** The stored passings of the given participants, emitted again whenever the table changes. */
    kotlinx.coroutines.flow.Flow<java.util.List<ParticipantPassings>> getParticipantPassings(java.util.List<Long> participantIds);
}
