/*
 * Stores and loads PublicImage rows of the public_image table on a CloseDatabase. upsert and
 * delete each wrap a single writer call in a transaction that commits only when that call returns
 * normally. findByKey converts the ImageKey to its stored string form, selects by it, and maps at
 * most the first row back into a PublicImage.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import app.chat.model.PublicImage;

import com.garnoro.close.persistence.CloseDatabase;

import converter.ImageKeyConverter;

import androidx.room.RoomSQLiteQuery;

import image.ImageKey;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

public final class PublicImageDao {
    public final ImageKeyConverter keyConverter = new ImageKeyConverter(16);
    public final MultiEntityInserter insertAdapter;
    public final CloseDatabase database;
    public final PublicImageWriter upsertAdapter;
    public final PublicImageWriter deleteAdapter;
    /** Runs the UPDATE statement of the table (kind 1). */
    public final PublicImageWriter updateAdapter;

    /**
     * Each writer is built once here, sharing this DAO and the same database, and the trailing
     * integer picks the statement kind inside the writer. deleteAdapter and updateAdapter are both
     * given kind 1.
     */
    public PublicImageDao(CloseDatabase closeDatabase) {
        this.database = closeDatabase;
        this.insertAdapter = new MultiEntityInserter(this, closeDatabase, 11);
        this.upsertAdapter = new PublicImageWriter(this, closeDatabase, 0);
        this.deleteAdapter = new PublicImageWriter(this, closeDatabase, 1);
        this.updateAdapter = new PublicImageWriter(this, closeDatabase, 1);
    }

    public final void upsert(PublicImage publicImage) {
        // assertNotSuspendingTransaction is Room's check against running this blocking call inside
        // a suspending transaction. endTransaction in finally rolls back unless
        // setTransactionSuccessful ran, so an exception from insert leaves nothing committed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(publicImage);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final PublicImage findByKey(ImageKey imageKey) {
        // acquire takes a pooled query object sized for one argument. The finally block must
        // release it so the object returns to the pool on every path.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM public_image where imageKey = ?", 1);
        String key = ImageKeyConverter.fromImageKey(imageKey);
        // If the converter yields null, SQL NULL is bound. Because imageKey = NULL never matches
        // in SQL, the method then returns null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = v1.W(this.database, query, false);
        try {
            // Columns are found by name, so the mapping does not depend on the column order of
            // SELECT *. A missing column throws instead of returning -1.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "imageKey");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            PublicImage publicImage = null;
            // Only the first row is read. When nothing matches, moveToFirst is false and null is
            // returned.
            if (cursor.moveToFirst()) {
                String format = null;
                ImageKey storedKey = ImageKeyConverter.toImageKey(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow));
                String url = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                long width = cursor.getLong(columnIndexOrThrow3);
                long height = cursor.getLong(columnIndexOrThrow4);
                if (!cursor.isNull(columnIndexOrThrow5)) {
                    format = cursor.getString(columnIndexOrThrow5);
                }
                publicImage = new PublicImage(storedKey, url, width, height, format);
            }
            return publicImage;
        } finally {
            // The cursor is closed before the query is released, on both the return path and the
            // exception path.
            cursor.close();
            query.release();
        }
    }

    /** Removes the image's row in a transaction; kind 0 of PublicImageWriter (upsertAdapter) is the DELETE by imageKey. */
    public final void delete(PublicImage publicImage) {
        // This uses the same transaction shape as upsert: if handle throws, endTransaction runs
        // without the success flag and the removal is rolled back.
        CloseDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            this.upsertAdapter.handle(publicImage);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
