/*
 * Exposes the current event's cached shortcut list as a Flow from Room. The static
 * observeShortcuts takes the cache DAO of the given repository and casts it to ServiceDao for its
 * database. It then binds the event id into a LIMIT 1 query on list_shortcuts_cache, and the Flow
 * emits again whenever that table changes.
 */
package app.repository;

import androidx.camera.core.impl.utils.executor.b_2;
import app.event.api.WidgetsApi;
import checks.NullChecks;
import app.data.dao.ListShortcutsCacheDao;
import app.data.dao.ServiceDao;
import app.data.dao.TrackingDaoBase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import app.event.DrawableIcons;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

public final class ShortcutRepository {
    public final ListShortcutsCacheDao listShortcutsCacheDao;
    public final TrackingDaoBase shortcutsDao;
    public final WidgetsApi shortcutApi;

    public ShortcutRepository(ListShortcutsCacheDao listShortcutsCacheDao, TrackingDaoBase shortcutsDao, WidgetsApi shortcutApi) {
        NullChecks.checkParameter("listShortcutsCacheDao", listShortcutsCacheDao);
        NullChecks.checkParameter("shortcutsDao", shortcutsDao);
        NullChecks.checkParameter("shortcutApi", shortcutApi);
        this.listShortcutsCacheDao = listShortcutsCacheDao;
        this.shortcutsDao = shortcutsDao;
        this.shortcutApi = shortcutApi;
    }

    public static Flow observeShortcuts(ShortcutRepository repository) {
        // The event id is fixed when the Flow is built, so switching events needs a new call.
        long id = DrawableIcons.getEventId();
        // The cache DAO must be a ServiceDao; any other implementation throws ClassCastException
        // here.
        ServiceDao cacheDao = (ServiceDao) repository.listShortcutsCacheDao;
        cacheDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM list_shortcuts_cache WHERE eventId=? LIMIT 1", 1);
        acquire.bindLong(1, id);
        return androidx.room.CoroutinesRoom.createFlow(cacheDao.database,
                false,
                new String[]{"list_shortcuts_cache"},
                new b_2(cacheDao, acquire, 19));
    }
}
