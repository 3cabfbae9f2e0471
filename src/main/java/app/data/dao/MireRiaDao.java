/*
 * Writes the MireRia overview with a suspend insert and reads it as a Flow; calling getMireRia
 * does not suspend, collecting it does.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.MireRia;

/**
 * Events overview DAO over the events_overview table.
 */
public interface MireRiaDao {
    Object insert(MireRia overview, Continuation<? super Unit> continuation);

    /** The stored overview; emits again whenever the events_overview table changes, null while it is empty. */
    kotlinx.coroutines.flow.Flow<MireRia> getMireRia();
}
