/*
 * Builds and binds the delete or update statement for one public_image row; the kind passed in at
 * construction decides which. The base adapter takes its SQL from createQuery and fills it through
 * bind for each entity. update forwards to handle, so the kind decides whether a call deletes the
 * row matching the image's key or rewrites it.
 */
package app.persistence;

import com.garnoro.close.persistence.CloseDatabase;

import converter.ImageKeyConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;

import app.chat.model.PublicImage;

import image.ImageKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PublicImageWriter extends EntityDeletionOrUpdateAdapter {
    public final PublicImageDao dao;
    /**
     * 0 selects the delete statement; every other value selects the update.
     */
    public final int kind;

    public PublicImageWriter(PublicImageDao dao, CloseDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /** Writes the public image with this writer's statement; returns the number of rows changed. */
    public final int update(Object entity) {
        return handle(entity);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `public_image` WHERE `imageKey` = ?";
            default:
                // OR ABORT makes a constraint violation, such as a clash on a unique column, abort
                // this statement with an error rather than replace or skip the row.
                return "UPDATE OR ABORT `public_image` SET `imageKey` = ?,`url` = ?,`width` = ?,`height` = ?,`format` = ? WHERE `imageKey` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int kind = this.kind;
        PublicImageDao dao = this.dao;
        switch (kind) {
            case 0: {
                PublicImage image = (PublicImage) entity;
                ImageKeyConverter converter = dao.keyConverter;
                ImageKey imageKey = image.imageKey;
                converter.getClass();
                // The key is bound as text; a null text binds NULL, which matches no row, so the
                // delete then changes 0 rows.
                String key = ImageKeyConverter.keyToString(imageKey);
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                return;
            }
            default: {
                PublicImage image = (PublicImage) entity;
                ImageKeyConverter converter = dao.keyConverter;
                ImageKey imageKey = image.imageKey;
                converter.getClass();
                String key = ImageKeyConverter.keyToString(imageKey);
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }

                String url = image.url;
                if (url == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, url);
                }

                // Width and height go in as integers; only the text columns get null handling.
                statement.bindLong(3, image.width);
                statement.bindLong(4, image.height);
                String format = image.format;
                if (format == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, format);
                }

                dao.keyConverter.getClass();
                // Parameter 6 is the WHERE key and comes from the same imageKey as parameter 1, so
                // an update rewrites the row in place and never moves it to another key. The six
                // binds must stay in step with the six placeholders in createQuery.
                String whereKey = ImageKeyConverter.keyToString(image.imageKey);
                if (whereKey == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, whereKey);
                }
                return;
            }
        }
    }
}
