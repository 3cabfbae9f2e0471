/*
 * Refreshes the notifications cache by running a background task against the settings DAO's
 * database inside a Room transaction. It reports Unit once the task has finished.
 */
package app.repository;

import app.event.api.NotificationsApi;
import checks.NullChecks;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.dao.SettingsDao;
import app.data.dao.SettingsDaoImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.room.RoomDatabaseKt;
import billing.BackgroundTask;

public final class NotificationRepository {
    public final NotificationsApi notificationApi;
    public final SettingsDao notificationsCacheDao;

    public NotificationRepository(NotificationsApi notificationApi, SettingsDao notificationsCacheDao) {
        NullChecks.checkParameter("notificationApi", notificationApi);
        NullChecks.checkParameter("notificationsCacheDao", notificationsCacheDao);
        this.notificationApi = notificationApi;
        this.notificationsCacheDao = notificationsCacheDao;
    }

    public final Object refreshNotifications(kotlin.coroutines.Continuation continuationImpl) {
        // The DAO is cast to SettingsDaoImpl for its database field; any other implementation
        // fails here with ClassCastException.
        SettingsDaoImpl cacheDao = (SettingsDaoImpl) this.notificationsCacheDao;
        cacheDao.getClass();
        BackgroundTask task = new BackgroundTask(8, cacheDao);
        // The true flag runs the task in a transaction, and the call can return
        // COROUTINE_SUSPENDED in place of a value.
        Object result = androidx.room.CoroutinesRoom.execute(cacheDao.database, true, task, continuationImpl);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A completed result is replaced by Unit, while COROUTINE_SUSPENDED is returned as it is,
        // so the caller suspends until the transaction ends.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
