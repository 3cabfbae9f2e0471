/*
 * Stores and reads image_meta rows keyed by an ImageKey. saveImageMeta writes one ImageMeta
 * through the insert adapter inside a transaction. getImageMeta, and findByKey which forwards to
 * it, convert the key to text with ImageKeyConverter and query the table. They rebuild an
 * ImageMeta from the first row, turning the stored updatedAt number into a Date through x_2.e.
 */
package app.persistence;

import android.database.Cursor;

import androidx.lifecycle.v1;

import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;

import converter.ImageKeyConverter;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomSQLiteQuery;

import app.chat.model.ImageMeta;

import image.ImageKey;

import java.util.Date;

public final class ImageMetaDao {
    public final CloseDatabase __db;
    public final MultiEntityInserter imageMetaQueryAdapter;
    public final ImageMetaWriter imageMetaDeleteAdapter;
    public final ImageMetaWriter imageMetaUpdateAdapter;
    public final ImageKeyConverter imageKeyConverter = new ImageKeyConverter(16);
    public final x_2 dateConverter = new x_2(15);

    public ImageMetaDao(CloseDatabase __db) {
        this.__db = __db;
        this.imageMetaQueryAdapter = new MultiEntityInserter(this, __db, 0);
        this.imageMetaDeleteAdapter = new ImageMetaWriter(this, __db, 0);
        this.imageMetaUpdateAdapter = new ImageMetaWriter(this, __db, 1);
    }

    public final void saveImageMeta(ImageMeta imageMeta) {
        this.__db.assertNotMainThread();
        // Success is marked only after insert returns, so an exception from the adapter leaves the
        // transaction unmarked and endTransaction rolls it back.
        this.__db.beginTransaction();

        try {
            this.imageMetaQueryAdapter.insert(imageMeta);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /** The stored metadata of the image key, or null; the same as getImageMeta. */
    public final ImageMeta findByKey(ImageKey imageKey) {
        return getImageMeta(imageKey);
    }

    public final ImageMeta getImageMeta(ImageKey imageKey) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM image_meta where imageKey = ?", 1);
        this.imageKeyConverter.getClass();
        // The column holds the text form of the key; a null text binds NULL, and since imageKey =
        // NULL is never true, the method then returns null.
        String key = ImageKeyConverter.keyToString(imageKey);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }

        this.__db.assertNotMainThread();
        Cursor cursor = v1.W(this.__db, statement, false);
        ImageMeta imageMeta;
        try {
            int imageKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageKey");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            imageMeta = null;
            // Only the first row is read, and the stored key is converted back from text rather
            // than reusing the argument.
            if (cursor.moveToFirst()) {
                ImageKey storedKey = ImageKeyConverter.stringToKey(cursor.isNull(imageKeyIndex) ? null : cursor.getString(imageKeyIndex));
                long width = cursor.getLong(widthIndex);
                long height = cursor.getLong(heightIndex);
                String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
                String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                // The isNull check keeps a missing timestamp as null instead of reading the NULL
                // column as a number.
                Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                this.dateConverter.getClass();
                // x_2.e receives the Long, which may be null, and produces the Date kept in the
                // ImageMeta.
                Date updatedDate = x_2.e(updatedAt);
                imageMeta = new ImageMeta(storedKey, width, height, format, imagePath, updatedDate);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return imageMeta;
    }
}
