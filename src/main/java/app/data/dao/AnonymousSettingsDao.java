/*
 * Two suspend operations in their Java-visible form. Each takes a Continuation and returns Object,
 * which is either the result or the suspension marker.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.AnonymousSettings;

/**
 * Anonymous settings DAO over the anonymous_settings table.
 */
public interface AnonymousSettingsDao {
    Object saveEventSettings(AnonymousSettings settings, Continuation<? super Unit> continuation);
    Object clear(Continuation<? super Unit> continuation);
}
