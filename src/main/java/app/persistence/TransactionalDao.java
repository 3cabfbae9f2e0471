package app.persistence;

import com.garnoro.close.persistence.CloseDatabase;

import app.chat.model.Publisher;

import androidx.room.RoomDatabase;

/**
 * Writes Publisher rows, each inside its own transaction.
 */
public final class TransactionalDao {
    public final CloseDatabase database;
    public final MultiEntityInsertionAdapter entityWriter;
    public final ShopEntityUpdater deleteAdapter;
    public final ShopEntityUpdater updateAdapter;

    public TransactionalDao(CloseDatabase closeDatabase) {
        this.database = closeDatabase;
        this.entityWriter = new MultiEntityInsertionAdapter(closeDatabase, 10);
        this.deleteAdapter = new ShopEntityUpdater(closeDatabase, 1);
        this.updateAdapter = new ShopEntityUpdater(closeDatabase, 3);
    }

    /**
     * Must not run on the main thread. If the update throws, the transaction is never marked
     * successful and endTransaction rolls it back.
     */
    public final void updateEntity(Publisher publisher) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(publisher);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Always runs, so a failed write never leaves the transaction open.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Same transaction pattern as updateEntity: the insert commits only if it returns normally.
     */
    public final void saveEntity(Publisher publisher) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.entityWriter.insert(publisher);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
