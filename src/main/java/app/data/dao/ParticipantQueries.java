/*
 * Participant reads and writes: suspend lookups by id, LiveData of one participant and of followed
 * participants overall or per race, and suspend insert, replace, update and clear. Methods that
 * return LiveData are plain calls, while every method returning Object takes a continuation and
 * suspends.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Participant;
import androidx.lifecycle.LiveData;
import java.util.List;

/**
 * Participant DAO over the participant table; ParticipantDao implements it.
 */
public interface ParticipantQueries extends EventTypeMarker {
    Object findParticipantById(long id, Continuation<? super Participant> continuation);
    Object findById(long id, Continuation<? super Participant> continuation);
    LiveData<Participant> get(long id);
    LiveData<List<Participant>> getFollowed();
    LiveData<List<Participant>> getFollowedByRace(long raceId);
    /**
     * One-shot counterpart of getFollowedByRace: it suspends and resumes with the list instead of
     * returning LiveData to observe.
     */
    Object fetchFollowedByRace(long raceId, Continuation<? super List<Participant>> continuation);
    Object insert(Participant participant, Continuation<? super Unit> continuation);
    Object insert(List<Participant> participants, Continuation<? super Unit> continuation);
    Object insertParticipants(List<Participant> participants, Continuation<? super Unit> continuation);
    Object replaceAll(List<Participant> participants, Continuation<? super Unit> continuation);
    Object update(Participant participant, Continuation<? super Unit> continuation);
    Object updateParticipant(Participant participant, Continuation<? super Unit> continuation);
    Object clear(Continuation<? super Unit> continuation);
}
