package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.ParticipantPassings;

/**
 * Participant passings DAO over the participant_passings table; ParticipantDao2 implements it through EventDaoBase.
 */
public interface ParticipantPassingsDao {
    Object insertParticipantPassings(ParticipantPassings passings, Continuation<? super Unit> continuation);
}
