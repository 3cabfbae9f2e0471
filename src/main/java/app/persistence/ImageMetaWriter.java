/*
 * Prepares image_meta statements for Room's delete-or-update adapter. The kind chosen at
 * construction picks both the SQL text that createQuery returns and the way bind fills that
 * statement's placeholders. Kind 0 deletes the row matching an imageKey. Any other kind rewrites
 * every column of the row whose imageKey matches. Keys are converted through the DAO's
 * ImageKeyConverter and the timestamp through its date converter, so both converters must be
 * non-null on the DAO before bind runs, or the getClass calls throw.
 */
package app.persistence;

import app.chat.model.ImageMeta;
import com.google.android.gms.measurement.internal.x_2;
import com.garnoro.close.persistence.CloseDatabase;
import converter.ImageKeyConverter;
import image.ImageKey;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ImageMetaWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * Chooses the statement: 0 means delete and every other value means update. createQuery and
     * bind stay in step because both switch on this same field.
     */
    public final int kind;
    public final ImageMetaDao dao;

    public ImageMetaWriter(ImageMetaDao imageMetaDao, CloseDatabase closeDatabase, int kind) {
        super(closeDatabase);
        this.kind = kind;
        this.dao = imageMetaDao;
    }

    @Override // storage.DeleteOrUpdateAdapter
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `image_meta` WHERE `imageKey` = ?";
            default:
                return "UPDATE OR ABORT `image_meta` SET `imageKey` = ?,`width` = ?,`height` = ?,`format` = ?,`imagePath` = ?,`updatedAt` = ? WHERE `imageKey` = ?";
        }
    }

    @Override // storage.DeleteOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                ImageMeta imageMeta = (ImageMeta) obj;
                ImageKeyConverter imageKeyConverter = this.dao.imageKeyConverter;
                ImageKey imageKey = imageMeta.imageKey;
                imageKeyConverter.getClass();
                // A null converted key is bound as SQL NULL, so the delete matches no row, because
                // "= NULL" is never true in SQLite.
                String databaseValue = ImageKeyConverter.toDatabaseValue(imageKey);
                if (databaseValue == null) {
                    sqlStatement.bindNull(1);
                    return;
                } else {
                    sqlStatement.bindString(1, databaseValue);
                    return;
                }
            default:
                ImageMeta meta = (ImageMeta) obj;
                ImageKeyConverter converter = this.dao.imageKeyConverter;
                ImageKey key = meta.imageKey;
                converter.getClass();
                String keyValue = ImageKeyConverter.toDatabaseValue(key);
                if (keyValue == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, keyValue);
                }
                // width and height are bound as longs directly, with no null case.
                sqlStatement.bindLong(2, meta.width);
                sqlStatement.bindLong(3, meta.height);
                String format = meta.format;
                if (format == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, format);
                }
                String imagePath = meta.imagePath;
                if (imagePath == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, imagePath);
                }
                this.dao.dateConverter.getClass();
                // The converted updatedAt is bound as a long, or as NULL when the result is null.
                Long updatedAt = x_2.d(meta.updatedAt);
                if (updatedAt == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindLong(6, updatedAt.longValue());
                }
                this.dao.imageKeyConverter.getClass();
                // Key of the row to update (WHERE clause)
                String whereKeyValue = ImageKeyConverter.toDatabaseValue(meta.imageKey);
                if (whereKeyValue == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindString(7, whereKeyValue);
                    return;
                }
        }
    }
}
