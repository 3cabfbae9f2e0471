/*
 * Saves the notifications cache through one suspend call that resumes with Unit; the interface
 * declares no read.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.NotificationsCache;

/**
 * Notifications cache DAO over the notifications_cache table; SettingsDaoImpl implements it through SettingsDao.
 */
public interface NotificationsCacheDao {
    Object save(NotificationsCache cache, Continuation<? super Unit> continuation);
}
