/*
 * Bundles one CloseDatabase with three write adapters, one MultiEntityInsertionAdapter and two
 * EntityWriteAdapters, each created once in the constructor over that same database, so all of the
 * registry's writers share it.
 */
package app.persistence;

import com.garnoro.close.persistence.CloseDatabase;

public final class DaoRegistry {
    public final CloseDatabase database;
    public final MultiEntityInsertionAdapter timetableDao;
    public final EntityWriteAdapter chatSupportDao;
    public final EntityWriteAdapter showSupportDao;

    public DaoRegistry(CloseDatabase closeDatabase) {
        this.database = closeDatabase;
        this.timetableDao = new MultiEntityInsertionAdapter(closeDatabase, 1);
        this.chatSupportDao = new EntityWriteAdapter(closeDatabase, 8);
        this.showSupportDao = new EntityWriteAdapter(closeDatabase, 11);
    }
}
