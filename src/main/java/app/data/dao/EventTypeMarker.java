package app.data.dao;

/**
 * Marker type with no members, used only as a type tag.
 */
public interface EventTypeMarker {
    /** Stores the participants, replacing stored rows with the same id. */
    Object insert(java.util.List<nu.veldezo.event_core.data.model.Participant> participants,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
