/*
 * Writes one Shortcut through the suspend call anonymousShortcuts, which resumes with Unit.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Shortcut;

/**
 * Shortcuts DAO over the shortcuts table; LastPassingDao implements it through TrackingDaoBase.
 */
public interface ShortcutsDao {
    Object anonymousShortcuts(Shortcut shortcut, Continuation<? super Unit> continuation);
}
